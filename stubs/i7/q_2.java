/* Minified name of kotlin.jvm.functions.Function3, whose method the decompiled Java writes as b. */
package i7;

@SuppressWarnings("rawtypes")
public interface q_2 extends kotlin.jvm.functions.Function3, v6.b_2 {
    Object b(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return b(p1, p2, p3);
    }
}
