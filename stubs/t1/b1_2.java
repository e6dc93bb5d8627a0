/* Minified name of androidx.compose.foundation.text.selection's TextSelectionColorsKt (a = LocalTextSelectionColors). */
package t1;

import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.runtime.CompositionLocal;

public final class b1_2 {
    /**
     * The library's own local, read once when the class loads.
     */
    public static final CompositionLocal<?> a = TextSelectionColorsKt.getLocalTextSelectionColors();

    private b1_2() {
    }
}
