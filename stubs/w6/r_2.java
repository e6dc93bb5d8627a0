/* Minified name of kotlin.collections.EmptyList (J = its instance). */
package w6;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class r_2 {
    @SuppressWarnings("rawtypes")
    public static final List J = CollectionsKt.emptyList();

    private r_2() {
    }
}
