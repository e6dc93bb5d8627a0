/* Minified name of kotlin.text.StringsKt (its JVM string helpers). */
package r7;

import kotlin.text.StringsKt;

public final class q_2 {
    private q_2() {
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean k0(String text, boolean ignoreCase, String prefix) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** toIntOrNull(radix) */
    public static Integer m0(String text, int radix) {
        return StringsKt.toIntOrNull(text, radix);
    }

    /** replace(oldChar, newChar) */
    public static String i0(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /** equals(other, ignoreCase = true) */
    public static boolean f0(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    /** compareTo(other, ignoreCase = true) */
    public static int d0(String text, String other) {
        return StringsKt.compareTo(text, other, true);
    }
}
