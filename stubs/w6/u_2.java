/* Minified name of kotlin.collections.MapsKt (mapOf of pairs). */
package w6;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class u_2 {
    private u_2() {
    }

    /** mapOf(vararg pairs) */
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> W(v6.f_2[] pairs) {
        Pair<K, V>[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) real[i] = new Pair<>((K) pairs[i].J, (V) pairs[i].K);
        return MapsKt.mapOf(real);
    }
}
