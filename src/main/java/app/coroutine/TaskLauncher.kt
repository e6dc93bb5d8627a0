/*
 * Launches one of three bodies, picked by `mode`, each of which makes a single suspending call and
 * then finishes with Unit. Mode 0 passes a new PressScopeTask to t7.b0_2.g. Mode 1 passes
 * repository and a mode-0 TaskCollector for the owner to b0.k_2.i. Mode 2 builds callback and
 * listener objects around the owner and passes repository and a y0.b0_2 made from them to
 * b0.k_2.i. `state` tells whether that call has been made yet.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@Suppress("UNCHECKED_CAST")
class TaskLauncher(
    @JvmField val repository: g3.a0_2,
    @JvmField val owner: PressHandler,
    completion: Continuation<Any?>?,
    @JvmField val mode: Int,
) : b7.j_2(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set to 1 before the suspending call, so a resume only checks the result; any value other
     * than 0 or 1 reports an error and returns null.
     */
    @JvmField
    var state: Int = 0

    /**
     * Copies repository, owner and mode into a new instance and ignores the call argument; any
     * mode other than 0 or 1 is rebuilt as 2.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        when (mode) {
            0 -> TaskLauncher(repository, owner, completion, 0)
            1 -> TaskLauncher(repository, owner, completion, 1)
            else -> TaskLauncher(repository, owner, completion, 2)
        }

    /**
     * The new instance made by create is started with Unit, leaving this instance's state at 0.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<Any?>) as TaskLauncher).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineState = COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                when (state) {
                    0 -> {
                        l7.a_2.L(result)
                        state = 1
                        if (t7.b0_2.g(PressScopeTask(repository, owner, null), this) === coroutineState) {
                            return coroutineState
                        }
                    }
                    1 -> l7.a_2.L(result)
                    else -> {
                        androidx.lifecycle.m_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            1 -> {
                when (state) {
                    0 -> {
                        l7.a_2.L(result)
                        state = 1
                        // The collector gets a null completion; its create and invoke copy the
                        // owner into a fresh instance for each run.
                        if (b0.k_2.i(repository, TaskCollector(owner, null, 0), this) === coroutineState) {
                            return coroutineState
                        }
                    }
                    1 -> l7.a_2.L(result)
                    else -> {
                        androidx.lifecycle.m_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> {
                when (state) {
                    0 -> {
                        l7.a_2.L(result)
                        state = 1
                        // The two PressListener objects share the owner and differ only in their
                        // mode argument; the first is wrapped in y0.w_2, while the second goes to
                        // y0.b0_2 as it is.
                        val pressCallback = PressCallback(owner, 0)
                        val firstListener = PressListener(owner, 0)
                        val secondListener = PressListener(owner, 1)
                        val ownerAction = b1.q1_2(5, owner)
                        val callbackAction = b8.b_2(10, pressCallback)
                        val listenerAction = y0.w_2(0, firstListener)
                        val options = v1.d2_2(5)
                        y0.d0_2.a
                        // A new j7.u_2 is made for each launch and passed to y0.b0_2 together with
                        // the options.
                        val reference = j7.u_2()
                        val outcome = b0.k_2.i(
                            repository,
                            y0.b0_2(options, reference, null, callbackAction, ownerAction, secondListener, listenerAction, null),
                            this,
                        )
                        if (outcome === coroutineState) {
                            return coroutineState
                        }
                    }
                    1 -> l7.a_2.L(result)
                    else -> {
                        androidx.lifecycle.m_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
