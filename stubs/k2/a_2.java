/* Minified merged lambda of compose runtime (kind 1 = withFrameMillis: the frame time in ms to the callback). */
package k2;

import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1 {
    public final Function1 onFrame;
    public final int kind;

    public a_2(Function1 onFrame, int kind) {
        this.onFrame = onFrame;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        return onFrame.invoke((Long) frameTimeNanos / 1_000_000L);
    }
}
