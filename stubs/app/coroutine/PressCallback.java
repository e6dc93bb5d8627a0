/* A half-renamed TextDragObserver lambda of compose foundation (kind 0 = onStart: the press starts); plain. */
package app.coroutine;

public final class PressCallback implements i7.l_2 {
    public final PressHandler owner;
    public final int kind;

    public PressCallback(PressHandler owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object startPoint) {
        owner.onPressStart();
        return kotlin.Unit.INSTANCE;
    }
}
