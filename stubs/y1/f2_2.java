/* Minified holder of androidx.compose.runtime's SlotTable helpers (b = a group's first slot index); plain. */
package y1;

public final class f2_2 {
    private f2_2() {
    }

    public static int b(int group, int[] groups) {
        return groups[group * 5 + 4];
    }
}
