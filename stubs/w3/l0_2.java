/* Minified name of androidx.compose.ui.text.TextRange's holder (c is read only to load the class; b = equals of two packed ranges). */
package w3;

public final class l0_2 {
    public static int c;

    private l0_2() {
    }

    public static boolean b(long range, long other) {
        return range == other;
    }
}
