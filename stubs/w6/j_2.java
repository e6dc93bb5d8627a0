/* Minified name of kotlin.collections.ArraysKt (contains). */
package w6;

import kotlin.collections.ArraysKt;

public final class j_2 {
    private j_2() {
    }

    public static boolean a0(char[] chars, char c) {
        return ArraysKt.contains(chars, c);
    }
}
