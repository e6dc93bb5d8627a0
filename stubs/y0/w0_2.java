/* Minified name of compose foundation's LongPressResult.Success; plain. */
package y0;

public final class w0_2 {
    public static final w0_2 a = new w0_2();

    private w0_2() {
    }
}
