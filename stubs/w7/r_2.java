/*
 * Minified name of kotlinx.coroutines.flow's SharedFlowImpl as a MutableInteractionSource holds it
 * (i = collect); internal to the library, so plain.
 */
package w7;

import kotlin.Unit;

public final class r_2 {
    /** collect(collector) */
    public static Object i(r_2 flow, Object collector, z6.c_2 continuation) {
        return Unit.INSTANCE;
    }

    /** The interaction source holding the flow (a = its interactions). */
    public static final class Source {
        public r_2 a;
    }
}
