/* Minified name of compose foundation's LongPressResult.Released (the change released); plain. */
package y0;

public final class v0_2 {
    public final g3.w_2 change;

    public v0_2(g3.w_2 change) {
        this.change = change;
    }
}
