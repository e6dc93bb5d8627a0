/* Minified name of androidx.compose.material3.MenuKt (a is read only to load the class). */
package v1;

public final class w0_2 {
    public static float a;

    private w0_2() {
    }
}
