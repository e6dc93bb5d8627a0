/* Minified merged lambda of compose foundation (kind 5 = the onDrag adapter: the drag amount to the observer); plain. */
package b1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class q1_2 implements Function2 {
    public final int kind;
    public final app.coroutine.PressHandler observer;

    public q1_2(int kind, app.coroutine.PressHandler observer) {
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public Object invoke(Object change, Object dragAmount) {
        return Unit.INSTANCE;
    }
}
