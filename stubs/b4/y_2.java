/* Minified name of androidx.compose.ui.text.input.TextFieldValue (b = the selection, packed; c = the composition); a library kind's value, plain. */
package b4;

public final class y_2 {
    public long b;
    public Object c;
}
