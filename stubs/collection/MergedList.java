/* androidx.collection.ArraySet (final, so a plain set here), as NotificationCompat merges its people lists. */
package collection;

import java.util.LinkedHashSet;

public final class MergedList extends LinkedHashSet<Object> {
    public MergedList(int capacity) {
        super(capacity);
    }
}
