/* A half-renamed TextDragObserver lambda of compose foundation (kind 0 = onStop, 1 = onCancel: the press ends); plain. */
package app.coroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PressListener implements Function0 {
    public final PressHandler owner;
    public final int kind;

    public PressListener(PressHandler owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        owner.onPressEnd();
        return Unit.INSTANCE;
    }
}
