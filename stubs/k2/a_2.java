/* Minified merged lambda of compose runtime (kind 1 = withFrameMillis: the frame time in ms to the callback). */
package k2;

public final class a_2 implements i7.l_2 {
    public final i7.l_2 onFrame;
    public final int kind;

    public a_2(i7.l_2 onFrame, int kind) {
        this.onFrame = onFrame;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        return onFrame.invoke((Long) frameTimeNanos / 1_000_000L);
    }
}
