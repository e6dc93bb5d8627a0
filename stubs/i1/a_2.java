/* Minified draw-cache lambda of the text cursor handle (a library kind's value, plain). */
package i1;

public final class a_2 {
    public final int kind;
    public final long handleColor;

    public a_2(int kind, long handleColor) {
        this.kind = kind;
        this.handleColor = handleColor;
    }
}
