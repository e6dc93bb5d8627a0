/* A half-renamed coroutineScope body of compose foundation's detectDownAndDragGesturesWithObserver; plain. */
package app.coroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class PressScopeTask implements Function2 {
    public final g3.a0_2 scope;
    public final PressHandler owner;

    public PressScopeTask(g3.a0_2 scope, PressHandler owner, kotlin.coroutines.Continuation<?> completion) {
        this.scope = scope;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // Returns at once with no gesture handling, while the library body launches the press and
        // drag detectors.
        return Unit.INSTANCE;
    }
}
