/* Minified name of androidx.compose.ui.text.AnnotatedString.Range (a = item); plain. */
package w3;

public final class e_2 {
    public Object a;
}
