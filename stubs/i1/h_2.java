/* Minified holder of compose foundation's CoreText InlineChildren (a library kind's call, plain). */
package i1;

import androidx.compose.runtime.Composer;

public final class h_2 {
    private h_2() {
    }

    @SuppressWarnings("rawtypes")
    public static void a(w3.g_2 text, java.util.List inlineComposables, Composer composer, int changed) {
    }
}
