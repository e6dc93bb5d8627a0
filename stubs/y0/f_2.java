/* Minified name of compose foundation's ContentInViewNode.Request (a currentBounds, b continuation); plain. */
package y0;

public final class f_2 {
    public i7.a_2 a;
    public kotlin.coroutines.Continuation<Object> b;
}
