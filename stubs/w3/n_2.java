/* Minified name of androidx.compose.ui.text.MultiParagraph (d line for offset, f line top, b line bottom); plain. */
package w3;

public final class n_2 {
    public int d(int offset) {
        return 0;
    }

    public float f(int line) {
        return 0f;
    }

    public float b(int line) {
        return 0f;
    }
}
