/* Minified name of compose foundation's ContentInViewNode (d0 viewport size, b0 requests, c0 trackingFocusedChild, a0 focused child bounds); plain. */
package y0;

import kotlin.jvm.functions.Function0;

public final class h_2 {
    public long d0;
    public e1.l_2 b0 = new e1.l_2();
    public boolean c0;
    public Function0 a0;

    /** relocationOffset */
    public long R0(s2.b_2 rect, long containerSize, long offset) {
        return 0L;
    }

    /** isMaxVisible$default */
    public static boolean P0(h_2 node, s2.b_2 rect, long size, long offset, int mask) {
        return true;
    }

    /** calculateScrollDelta */
    public static float O0(h_2 node, c_2 spec, long offset) {
        return 0f;
    }
}
