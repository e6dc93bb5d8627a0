/* Minified holder of a compose foundation drag-detection constant (a, read only to load the class); plain. */
package y0;

public final class d0_2 {
    public static Object a;

    private d0_2() {
    }
}
