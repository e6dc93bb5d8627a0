/* Minified draw-cache lambda of the text selection handle (a library kind's value, plain). */
package t1;

public final class d_2 {
    public final long handleColor;
    public final i7.a_2 iconVisible;
    public final boolean isLeft;

    public d_2(long handleColor, i7.a_2 iconVisible, boolean isLeft) {
        this.handleColor = handleColor;
        this.iconVisible = iconVisible;
        this.isLeft = isLeft;
    }
}
