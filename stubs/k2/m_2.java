/* Minified name of androidx.compose.runtime.snapshots.SnapshotIdSet (e = set(id)); plain. */
package k2;

import java.util.Set;
import java.util.TreeSet;

public final class m_2 {
    private final Set<Long> ids = new TreeSet<>();

    public m_2 e(long id) {
        m_2 next = new m_2();
        next.ids.addAll(ids);
        next.ids.add(id);
        return next;
    }
}
