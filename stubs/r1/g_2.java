/* Minified suspend body a library node runs in coroutineScope (r1.h_2's); plain. */
package r1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class g_2 implements Function2 {
    public final h_2 node;

    public g_2(h_2 node, z6.c_2 completion) {
        this.node = node;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
