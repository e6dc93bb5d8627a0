/* Minified holder of compose foundation's context-menu sizes (k height, l vertical padding, in dp); plain. */
package x0;

public final class e_2 {
    public static float k = 1;
    public static float l = 8;

    private e_2() {
    }
}
