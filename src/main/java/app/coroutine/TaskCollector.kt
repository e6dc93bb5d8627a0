/*
 * Runs one of four coroutine bodies, picked by `mode`, each written as a resumable state machine
 * inside invokeSuspend. The constructors fix `mode` and store what the body needs in `block` and
 * `source`. create copies those into a fresh instance for each call and puts the call argument in
 * `value`, or in `source` for mode 2; invoke then starts that copy from label 0. Across
 * suspensions, `label` records where to resume, and `value` and `source` hold the locals needed
 * afterwards, so every body writes them before any suspending call. Mode 0 calls PressHandler's
 * start and end callbacks, mode 1 repeats a body, mode 2 passes supplier items to q7.g_2.b, and
 * mode 3 writes a verdict into the result reference's J field.
 */
package app.coroutine

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import y0.m2_2

@Suppress("UNCHECKED_CAST")
class TaskCollector : b7.i_2, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body: 0 means not started, and each body sets it just before a
     * suspending call so that the next invokeSuspend continues after that call; a label a body
     * does not expect reports an error and returns null.
     */
    @JvmField
    var label: Int = 0

    /**
     * Saved local: the scope argument in modes 0, 1 and 3, and the last item handed over in mode
     * 2.
     */
    @JvmField
    var value: Any? = null

    /**
     * Fixed at construction and copied by create, so every instance made from a template runs the
     * same body as the template.
     */
    @JvmField
    val mode: Int

    /**
     * Second saved slot: the context in mode 1, the pass in mode 3, the down change in mode 0
     * across its event wait, and the q7.g_2 receiver in mode 2.
     */
    @JvmField
    var source: Any? = null

    /**
     * Captured object whose type depends on mode: PressHandler for 0, the body function for 1, the
     * c.c0_2 supplier for 2 and the j7.v_2 result reference for 3.
     */
    @JvmField
    val block: Any?

    constructor(
        context: CoroutineContext,
        body: Function2<Any?, Any?, Any?>,
        completion: Continuation<Any?>?,
    ) : super(completion) {
        // The context is kept in `source` because mode 1 checks it with t7.b0_2.r before every run
        // of the body.
        mode = 1
        source = context
        block = body
    }

    /**
     * Used for modes 0 and 2, where only `block` is captured; create rebuilds those modes through
     * this constructor.
     */
    constructor(block: Any?, completion: Continuation<Any?>?, mode: Int) : super(completion) {
        this.mode = mode
        this.block = block
    }

    constructor(pass: g3.o_2, resultRef: j7.v_2, completion: Continuation<Any?>?) : super(completion) {
        mode = 3
        source = pass
        block = resultRef
    }

    /**
     * Each call gets its own instance, so separate invocations never share label or saved locals;
     * any mode other than 0, 1 or 2 is rebuilt as mode 3.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        when (mode) {
            0 -> {
                val lambda = TaskCollector(block as PressHandler, completion, 0)
                lambda.value = value
                return lambda
            }
            1 -> {
                val lambda = TaskCollector(
                    source as CoroutineContext,
                    block as Function2<Any?, Any?, Any?>,
                    completion,
                )
                lambda.value = value
                return lambda
            }
            2 -> {
                val lambda = TaskCollector(block as c.c0_2, completion, 2)
                // Mode 2 reads its receiver from `source`, not `value`, because `value` is later
                // used for the item being handed over.
                lambda.source = value
                return lambda
            }
            else -> {
                val lambda = TaskCollector(source as g3.o_2, block as j7.v_2, completion)
                lambda.value = value
                return lambda
            }
        }
    }

    /**
     * The instance this is called on serves only as a template: its own label stays 0, and the new
     * copy made by create is entered with Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<Any?>) as TaskCollector).invokeSuspend(Unit)

    /**
     * Each body returns COROUTINE_SUSPENDED when a call suspended and Unit when finished; mode 1
     * returns its `outcome` variable instead.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (mode) {
            0 -> {
                // Reports a press once the first pointer goes down and its end once that pointer is no longer pressed.
                val owner = block as PressHandler
                val coroutineState = COROUTINE_SUSPENDED
                val scope: g3.r0_2
                val down: g3.w_2
                var event: Any? = null
                var step: Int
                // Label 2 means resuming after the event wait inside the loop, so scope and down
                // are restored and control goes straight to inspecting the new event.
                if (label == 2) {
                    down = source as g3.w_2
                    scope = value as g3.r0_2
                    l7.a_2.L(result)
                    event = result
                    step = 1
                } else {
                    val firstDown: Any?
                    when (label) {
                        0 -> {
                            l7.a_2.L(result)
                            scope = value as g3.r0_2
                            value = scope
                            // Label is set to 1 before the call, so that if it suspends, the
                            // resume takes the branch that treats the result as the first down
                            // change.
                            label = 1
                            firstDown = m2_2.c(scope, this, 2)
                            if (firstDown === coroutineState) {
                                return coroutineState
                            }
                        }
                        1 -> {
                            scope = value as g3.r0_2
                            l7.a_2.L(result)
                            firstDown = result
                        }
                        else -> {
                            androidx.lifecycle.m_2.o("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // Both entry paths meet here with the down change; the start is reported
                    // exactly once, before the first event wait.
                    down = firstDown as g3.w_2
                    down.c
                    owner.onPressStart()
                    step = 0
                }
                // Step 0 waits for the next event on the Main pass. Step 1 looks for a change
                // whose `a` matches down.a under g3.v_2.e and whose `d` is true. Example: if the
                // second of two changes matches with d true, the loop waits again; if none match,
                // or the list is empty, onPressEnd runs once and the body ends.
                loop@ while (true) {
                    if (step != 0) {
                        val changes = (event as g3.n_2).a
                        val size = (changes as Collection<*>).size
                        for (index in 0 until size) {
                            val change = (changes as List<*>)[index] as g3.w_2
                            if (g3.v_2.e(change.a, down.a) && change.d) {
                                step = 0
                                continue@loop
                            }
                        }
                        owner.onPressEnd()
                        break@loop
                    }
                    // Scope and down are saved before suspending so the label 2 branch can restore
                    // them.
                    value = scope
                    source = down
                    label = 2
                    event = scope.a(g3.o_2.Main, this)
                    if (event === coroutineState) {
                        return coroutineState
                    }
                    step = 1
                }
                return Unit
            }
            1 -> {
                // Runs the gesture block while the context is active and waits for all pointers to be up after each run.
                val gestureContext = source as CoroutineContext
                val pass = g3.o_2.Final
                // Starts as the suspension marker, so every break after a suspending call returns
                // it; only the exit taken when the context check fails replaces it with Unit.
                var outcome: Any? = COROUTINE_SUSPENDED
                val scope: g3.r0_2
                var cancellation: CancellationException? = null
                var step: Int
                // Labels: 1 resumes after a body run, 2 after the wait that follows a run, and 3
                // after the wait that follows a cancellation. Steps: 0 handles a caught
                // cancellation, 1 runs the body and 2 waits on the Final pass.
                when (label) {
                    0 -> {
                        l7.a_2.L(result)
                        scope = value as g3.r0_2
                        step = 1
                    }
                    1 -> {
                        scope = value as g3.r0_2
                        // If checking the body's result throws CancellationException, the
                        // exception is kept and step 0 decides what to do, rather than it
                        // propagating at once.
                        step = try {
                            l7.a_2.L(result)
                            2
                        } catch (e: CancellationException) {
                            cancellation = e
                            0
                        }
                    }
                    2 -> {
                        scope = value as g3.r0_2
                        step = try {
                            l7.a_2.L(result)
                            1
                        } catch (e: CancellationException) {
                            cancellation = e
                            0
                        }
                    }
                    3 -> {
                        scope = value as g3.r0_2
                        l7.a_2.L(result)
                        step = 1
                    }
                    else -> {
                        androidx.lifecycle.m_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                loop@ while (true) {
                    when (step) {
                        0 -> {
                            // A caught cancellation is rethrown only when the context check fails.
                            // While the check passes, the loop waits on the Final pass and runs
                            // the body again. Example: the body throws, the exception is caught,
                            // step 0 finds the check passing, and the body runs again after the
                            // wait.
                            if (!t7.b0_2.r(gestureContext)) {
                                throw cancellation!!
                            }
                            value = scope
                            label = 3
                            if (b0.k_2.h(scope, pass, this) === outcome) {
                                break@loop
                            }
                            step = 1
                            continue@loop
                        }
                        1 -> {
                            if (t7.b0_2.r(gestureContext)) {
                                try {
                                    val body = block as Function2<Any?, Any?, Any?>
                                    value = scope
                                    label = 1
                                    if (body.invoke(scope, this) === outcome) {
                                        break@loop
                                    }
                                    step = 2
                                    continue@loop
                                } catch (e: CancellationException) {
                                    cancellation = e
                                }
                            } else {
                                // The check failed before a run, so the body ends normally with
                                // Unit and no exception.
                                outcome = Unit
                                break@loop
                            }
                        }
                        else -> {
                            try {
                                value = scope
                                label = 2
                                if (b0.k_2.h(scope, pass, this) === outcome) {
                                    break@loop
                                }
                                step = 1
                                continue@loop
                            } catch (e: CancellationException) {
                                cancellation = e
                            }
                        }
                    }
                    // Reached only after a CancellationException caught in step 1 or 2, which
                    // sends control to the check in step 0.
                    step = 0
                }
                return outcome
            }
            2 -> {
                // Yields every non-null item from the supplier, stopping at the first null.
                var item: Any? = null
                val scope: q7.g_2
                var step: Int
                // Label 0 starts with the receiver already in `source`; label 1 resumes after
                // scope.b and restores the item that was handed over.
                when (label) {
                    0 -> {
                        l7.a_2.L(result)
                        scope = source as q7.g_2
                        step = 0
                    }
                    1 -> {
                        item = value
                        scope = source as q7.g_2
                        l7.a_2.L(result)
                        step = 1
                    }
                    else -> {
                        androidx.lifecycle.m_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                var outcome: Any?
                while (true) {
                    // After a resume the saved item is non-null, so step goes back to 0 and the
                    // supplier is asked again; a null item ends the body with Unit.
                    if (step != 0) {
                        if (item == null) {
                            outcome = Unit
                            break
                        }
                        step = 0
                    } else {
                        val next = (block as c.c0_2).invoke()
                        if (next != null) {
                            source = scope
                            value = next
                            label = 1
                            scope.b(next, this)
                            // The suspension marker is returned after every handed-over item, so
                            // each invokeSuspend passes at most one item. Example: for a supplier
                            // giving A, B and then null, the first call passes A, the next passes
                            // B, and the third ends.
                            outcome = COROUTINE_SUSPENDED
                            break
                        }
                        item = null
                        step = 1
                    }
                }
                return outcome
            }
            else -> {
                // Stores the outcome of the pointer events in the result reference.
                val resultRef = block as j7.v_2
                // Stored in resultRef.J whenever a change fails the checks below.
                val cancelled = y0.u0_2.a
                val coroutineState = COROUTINE_SUSPENDED
                val scope: g3.r0_2
                var finalEvent: Any? = null
                var mainEvent: Any? = null
                var step: Int
                // Label 1 resumes after the wait on the pass held in `source`, and label 2 after
                // the wait on the Final pass.
                when (label) {
                    0 -> {
                        l7.a_2.L(result)
                        scope = value as g3.r0_2
                        step = 0
                    }
                    1 -> {
                        scope = value as g3.r0_2
                        l7.a_2.L(result)
                        mainEvent = result
                        step = 1
                    }
                    2 -> {
                        scope = value as g3.r0_2
                        l7.a_2.L(result)
                        finalEvent = result
                        step = 2
                    }
                    else -> {
                        androidx.lifecycle.m_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Step 0 waits on the pass from `source`, step 1 inspects that event, and step 2
                // inspects the Final-pass event and, if no change stops it, loops back to step 0.
                loop@ while (true) {
                    when (step) {
                        0 -> {
                            val pass = source as g3.o_2
                            value = scope
                            label = 1
                            mainEvent = scope.a(pass, this)
                            if (mainEvent === coroutineState) {
                                return coroutineState
                            }
                            step = 1
                        }
                        1 -> {
                            val event = mainEvent as g3.n_2
                            val changes = event.a
                            val size = (changes as Collection<*>).size
                            // The scan looks for the first change for which g3.v_2.c is false. If
                            // every change satisfies it, the first change is wrapped in y0.v0_2 as
                            // the result; an empty list reaches the get(0) below, which throws.
                            for (index in 0 until size) {
                                if (!g3.v_2.c((changes as List<*>)[index] as g3.w_2)) {
                                    // When event.c equals 2, the result is y0.w0_2.a and the
                                    // remaining changes are not examined.
                                    if (event.c == 2) {
                                        resultRef.J = y0.w0_2.a
                                        break@loop
                                    }
                                    val count = (changes as Collection<*>).size
                                    // This loop checks every change in the event, not only the one
                                    // that failed g3.v_2.c; any change with b() true or passing
                                    // g3.v_2.f against scope.O.g0 and scope.d() ends the body as
                                    // cancelled.
                                    for (inner in 0 until count) {
                                        val change = (changes as List<*>)[inner] as g3.w_2
                                        if (change.b() || g3.v_2.f(change, scope.O.g0, scope.d())) {
                                            resultRef.J = cancelled
                                            break@loop
                                        }
                                    }
                                    value = scope
                                    label = 2
                                    finalEvent = scope.a(g3.o_2.Final, this)
                                    if (finalEvent === coroutineState) {
                                        return coroutineState
                                    }
                                    step = 2
                                    continue@loop
                                }
                            }
                            // Every change passed g3.v_2.c, so the first change of the list
                            // becomes the result.
                            resultRef.J = y0.v0_2((changes as List<*>)[0] as g3.w_2)
                            break@loop
                        }
                        else -> {
                            // Example: if any Final-pass change has b() true, the result is the
                            // cancelled value; otherwise the body waits again for an event on the
                            // original pass.
                            val changes = (finalEvent as g3.n_2).a
                            val size = (changes as Collection<*>).size
                            for (index in 0 until size) {
                                if (((changes as List<*>)[index] as g3.w_2).b()) {
                                    resultRef.J = cancelled
                                    break@loop
                                }
                            }
                            step = 0
                        }
                    }
                }
                // Every finishing path returns Unit, so the verdict can be read only from
                // resultRef.J.
                return Unit
            }
        }
    }
}
