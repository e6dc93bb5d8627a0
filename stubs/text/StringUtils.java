/* Minified name of kotlin.text.StringsKt (trim). */
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    /**
     * Strips whatever Kotlin's isWhitespace accepts, at both ends.
     */
    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }
}
