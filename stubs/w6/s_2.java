/* Minified name of kotlin.collections.EmptyMap (J = its instance). */
package w6;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class s_2 {
    @SuppressWarnings("rawtypes")
    public static final Map J = MapsKt.emptyMap();

    private s_2() {
    }
}
