/* Minified name of androidx.compose.ui.text.AnnotatedString (K = text); a library kind's value, plain. */
package w3;

public final class g_2 {
    public final String K;

    public g_2(String text) {
        this.K = text;
    }
}
