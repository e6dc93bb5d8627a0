/* A holder that the minified build merged from several libraries' statics. */
package a0;

import androidx.compose.runtime.Composer;

import kotlin.ranges.RangesKt;

public final class f_2 {
    private f_2() {
    }

    /** kotlin.ranges coerceIn(Float) */
    public static float m(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** kotlin.ranges coerceIn(Int) */
    public static int n(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** compose ui's Offset.round() (packed floats to a packed IntOffset) */
    public static long M(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    /** compose foundation's HandlePopup(positionProvider, handleReferencePoint, content) (a library kind's call, plain) */
    public static void b(t1.l_2 positionProvider, m2.e_2 handleReferencePoint, g2.d_2 content, Composer composer, int changed) {
    }
}
