/* Minified name of androidx.compose.ui.geometry.Offset, boxed (a = the packed value). */
package s2;

public final class a_2 {
    public final long a;

    public a_2(long packed) {
        this.a = packed;
    }
}
