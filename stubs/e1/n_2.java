/* Minified holder of compose foundation's lazy layout helpers (e = the interval holding an index, d = SkippableItem); plain. */
package e1;

import androidx.compose.runtime.Composer;

public final class n_2 {
    private n_2() {
    }

    public static int e(int index, a2.e_2 intervals) {
        for (int i = 0; i < intervals.L; i++) {
            j_2 interval = (j_2) intervals.J[i];
            if (index >= interval.a && index < interval.a + interval.b) return i;
        }
        return -1;
    }

    public static void d(d1.i_2 itemProvider, Object saveableStateHolder, int index, Object key, Composer composer, int changed) {
    }
}
