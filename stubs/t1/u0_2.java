/* Minified name of compose foundation's TextFieldSelectionManager (b offsetMapping, d state, q draggingHandle; i currentDragPosition, m text, n value); plain. */
package t1;

public final class u0_2 {
    public b4.r_2 b = new b4.r_2();
    public app.coroutine.b1_2 d;
    public androidx.compose.runtime.State<?> q;
    public s2.a_2 dragPosition;
    public b4.y_2 value = new b4.y_2();

    public s2.a_2 i() {
        return dragPosition;
    }

    public w3.g_2 m() {
        return d == null ? null : d.a.a;
    }

    public b4.y_2 n() {
        return value;
    }
}
