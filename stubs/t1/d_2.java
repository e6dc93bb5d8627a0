/* Minified draw-cache lambda of the text selection handle (a library kind's value, plain). */
package t1;

import kotlin.jvm.functions.Function0;

public final class d_2 {
    public final long handleColor;
    public final Function0 iconVisible;
    public final boolean isLeft;

    public d_2(long handleColor, Function0 iconVisible, boolean isLeft) {
        this.handleColor = handleColor;
        this.iconVisible = iconVisible;
        this.isLeft = isLeft;
    }
}
