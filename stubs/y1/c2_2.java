/* Minified name of androidx.compose.runtime.SlotReader (b groups, c groupsSize, e slotsSize; l isNode, n node, h slot, c() close); plain. */
package y1;

public final class c2_2 {
    public int[] b = new int[0];
    public int c;
    public int e;

    public boolean l(int group) {
        return false;
    }

    public Object n(int group) {
        return null;
    }

    public Object h(int group, int slot) {
        return null;
    }

    public void c() {
    }
}
