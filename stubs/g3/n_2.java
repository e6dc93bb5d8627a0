/* Minified name of androidx.compose.ui.input.pointer.PointerEvent (a changes, c classification); plain. */
package g3;

import java.util.List;

public final class n_2 {
    public List<w_2> a;
    public int c;
}
