/* Minified name of androidx.compose.ui.text.input.TextFieldValue (b = the selection, packed); a library kind's value, plain. */
package b4;

public final class y_2 {
    public long b;
}
