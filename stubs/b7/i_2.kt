/*
 * Minified name of kotlin.coroutines.jvm.internal.RestrictedSuspendLambda (internal to the Kotlin
 * library, so a plain stand-in: the same continuation as j_2, arity 2).
 */
package b7

import kotlin.coroutines.Continuation

abstract class i_2(completion: Continuation<Any?>?) : j_2(2, completion)
