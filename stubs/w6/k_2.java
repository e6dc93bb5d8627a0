/* Minified name of kotlin.collections.CollectionsKt (the members the decompiled Java calls). */
package w6;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class k_2 {
    private k_2() {
    }

    /** joinToString(separator, prefix, postfix, transform = ...); the mask says which were left default */
    @SuppressWarnings("unchecked")
    public static String p0(Iterable<?> items, String separator, String prefix, String postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    /** plus */
    public static <T> List<T> s0(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }

    /** drop(n) */
    public static <T> List<T> k0(int n, List<? extends T> items) {
        return CollectionsKt.drop(items, n);
    }

    /** first() */
    public static <T> T l0(List<? extends T> items) {
        return CollectionsKt.first(items);
    }

    /** lastOrNull() */
    public static <T> T r0(List<? extends T> items) {
        return CollectionsKt.lastOrNull(items);
    }
}
