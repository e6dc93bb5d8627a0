/* A half-renamed TextDragObserver lambda of compose foundation (kind 0 = onStart: the press starts); plain. */
package app.coroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PressCallback implements Function1 {
    public final PressHandler owner;
    public final int kind;

    public PressCallback(PressHandler owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object startPoint) {
        owner.onPressStart();
        return Unit.INSTANCE;
    }
}
