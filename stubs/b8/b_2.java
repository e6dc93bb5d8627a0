/* Minified merged lambda of compose foundation (kind 10 = the onDragStart adapter: the start offset to the callback); plain. */
package b8;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class b_2 implements Function3 {
    public final int kind;
    public final Function1 onDragStart;

    public b_2(int kind, Function1 onDragStart) {
        this.kind = kind;
        this.onDragStart = onDragStart;
    }

    @Override
    public Object invoke(Object change, Object slopChange, Object overSlop) {
        return onDragStart.invoke(slopChange);
    }
}
