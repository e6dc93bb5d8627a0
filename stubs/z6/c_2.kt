/* Minified name of kotlin.coroutines.Continuation. */
package z6

import kotlin.coroutines.Continuation

interface c_2 : Continuation<Any?>
