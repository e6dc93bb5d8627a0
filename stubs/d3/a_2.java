/* Minified name of androidx.compose.foundation.lazy.layout's MutableIntervalList (a(index) = the interval holding index), merged with NearestRangeKeyIndexMap (a keysStartIndex, b map, c keys); a library kind's type, plain. */
package d3;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public final List<e1.j_2> intervals = new ArrayList<>();
    public int a;
    public Object b;
    public Object c;

    public e1.j_2 a(int index) {
        for (e1.j_2 interval : intervals) {
            if (index >= interval.a && index < interval.a + interval.b) return interval;
        }
        throw new IndexOutOfBoundsException("Index " + index);
    }
}
