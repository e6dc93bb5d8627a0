/* Minified name of androidx.compose.ui.unit.IntSize, boxed (a = the packed value; a(x, y) = equals). */
package i4;

public final class l_2 {
    public final long a;

    public l_2(long packed) {
        this.a = packed;
    }

    public static boolean a(long size, long other) {
        return size == other;
    }
}
