/* A holder that the minified build merged from several libraries' statics. */
package a0;

import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;

public final class f_2 {
    private f_2() {
    }

    /** kotlin.text titlecase(Char) */
    public static String P(char c) {
        return CharsKt.titlecase(c);
    }

    /** kotlin.ranges coerceIn(Float) */
    public static float m(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** kotlin.ranges coerceIn(Int) */
    public static int n(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
