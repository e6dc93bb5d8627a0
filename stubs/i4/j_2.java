/* Minified name of androidx.compose.ui.unit.IntOffset, boxed (a = the packed value). */
package i4;

public final class j_2 {
    public final long a;

    public j_2(long packed) {
        this.a = packed;
    }
}
