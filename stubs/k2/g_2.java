/* Minified name of androidx.compose.runtime.snapshots.Snapshot (g = its id); a library kind's value, plain. */
package k2;

public class g_2 {
    public long id;

    public long g() {
        return id;
    }
}
