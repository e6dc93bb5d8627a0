/* Minified name of androidx.compose.runtime.SlotTable (K = groupsSize, c = openReader); a library kind's type, plain. */
package y1;

public final class d2_2 {
    public int K;

    public c2_2 c() {
        return new c2_2();
    }
}
