/* Minified name of androidx.compose.foundation.text.selection.TextSelectionColors (a = handleColor, raw); plain. */
package t1;

public final class a1_2 {
    public final long a;

    public a1_2(long handleColor) {
        this.a = handleColor;
    }
}
