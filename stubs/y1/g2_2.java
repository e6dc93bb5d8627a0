/* Minified name of androidx.compose.runtime.SlotWriter (t currentGroup, c = anchorIndex, a = advanceBy); plain. */
package y1;

public final class g2_2 {
    public int t;

    public int c(a_2 anchor) {
        return t;
    }

    public void a(int amount) {
        t += amount;
    }
}
