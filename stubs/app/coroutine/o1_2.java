/* Minified holder of compose foundation's text cursor constants (a = DefaultCursorThickness, 2 dp); plain. */
package app.coroutine;

public final class o1_2 {
    public static final float a = 2f;

    private o1_2() {
    }
}
