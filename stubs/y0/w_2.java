/* Minified merged lambda of compose foundation's drag detection (kind 0 = the onDragEnd adapter); plain. */
package y0;

public final class w_2 implements i7.a_2 {
    public final int kind;
    public final i7.a_2 onDragEnd;

    public w_2(int kind, i7.a_2 onDragEnd) {
        this.kind = kind;
        this.onDragEnd = onDragEnd;
    }

    @Override
    public Object invoke() {
        return onDragEnd.invoke();
    }
}
