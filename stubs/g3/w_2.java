/* Minified name of androidx.compose.ui.input.pointer.PointerInputChange (a id, c position, d pressed, b() isConsumed); plain. */
package g3;

public final class w_2 {
    public long a;
    public long c;
    public boolean d;
    public boolean consumed;

    public boolean b() {
        return consumed;
    }
}
