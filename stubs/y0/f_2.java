/* Minified name of compose foundation's ContentInViewNode.Request (a currentBounds, b continuation); plain. */
package y0;

import kotlin.jvm.functions.Function0;

public final class f_2 {
    public Function0 a;
    public kotlin.coroutines.Continuation<Object> b;
}
