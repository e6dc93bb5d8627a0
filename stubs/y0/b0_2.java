/* Minified name of compose foundation's detectDragGestures gesture block (a suspend lambda over its callbacks); plain. */
package y0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class b0_2 implements Function2 {
    public final Object[] callbacks;

    public b0_2(v1.d2_2 shouldAwaitTouchSlop, j7.u_2 overSlop, Object orientation, b8.b_2 onDragStart, b1.q1_2 onDrag,
            Function0 onDragCancel, w_2 onDragEnd, Object completion) {
        callbacks = new Object[]{shouldAwaitTouchSlop, overSlop, onDragStart, onDrag, onDragCancel, onDragEnd};
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
