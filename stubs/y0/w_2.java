/* Minified merged lambda of compose foundation's drag detection (kind 0 = the onDragEnd adapter); plain. */
package y0;

import kotlin.jvm.functions.Function0;

public final class w_2 implements Function0 {
    public final int kind;
    public final Function0 onDragEnd;

    public w_2(int kind, Function0 onDragEnd) {
        this.kind = kind;
        this.onDragEnd = onDragEnd;
    }

    @Override
    public Object invoke() {
        return onDragEnd.invoke();
    }
}
