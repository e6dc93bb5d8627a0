/* Minified name of compose foundation's LongPressResult.Canceled; plain. */
package y0;

public final class u0_2 {
    public static final u0_2 a = new u0_2();

    private u0_2() {
    }
}
