/* Minified holder of compose foundation's scroll helpers (a = isLowScrollingDelta). */
package y0;

public final class y0_2 {
    private y0_2() {
    }

    public static boolean a(float delta) {
        return Math.abs(delta) < 0.5f;
    }
}
