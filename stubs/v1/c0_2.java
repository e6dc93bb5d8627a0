/* Minified name of androidx.compose.material3.ColorSchemeKt (a = LocalColorScheme, read only to load the class). */
package v1;

public final class c0_2 {
    public static final y1.p2_2 a = new y1.p2_2();

    private c0_2() {
    }
}
