/*
 * Minified name of kotlin.coroutines.jvm.internal.SuspendLambda (internal to the Kotlin library, so a
 * plain stand-in): a continuation whose resumption runs invokeSuspend and, once that completes,
 * resumes the completion with its outcome. create has the two forms its Kotlin and Java
 * subclasses override.
 */
package b7

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class j_2(@JvmField val arity: Int, private val completion: Continuation<Any?>?) : z6.c_2 {
    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        throw UnsupportedOperationException("create has not been overridden")

    open fun create(value: Any?, completion: z6.c_2): z6.c_2 = create(value, completion as Continuation<Any?>) as z6.c_2

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { invokeSuspend(result.getOrThrow()) }
        val value = outcome.getOrNull()
        if (value !== COROUTINE_SUSPENDED && value !== a7.a_2.COROUTINE_SUSPENDED) completion?.resumeWith(outcome)
    }
}
