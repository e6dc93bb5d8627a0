/* Minified name of kotlin.text.StringsKt (the members the decompiled Java calls). */
package r7;

import java.util.List;
import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {
    }

    /** isBlank */
    public static boolean u0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** contains(other), case-sensitive */
    public static boolean o0(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** trim */
    public static CharSequence C0(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    /** split(delimiters) */
    public static List<String> z0(String text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
