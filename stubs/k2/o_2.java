/* Minified name of androidx.compose.runtime.snapshots.SnapshotKt (c = the lock, d = the open snapshots); plain. */
package k2;

public final class o_2 {
    public static final Object c = new Object();
    public static m_2 d = new m_2();

    private o_2() {
    }
}
