/* Minified name of androidx.compose.ui.text.TextRange's holder (c is read only to load the class). */
package w3;

public final class l0_2 {
    public static int c;

    private l0_2() {
    }
}
