/* Minified name of androidx.compose.ui.geometry.Rect (a left, b top, c right, d bottom; i = translate). */
package s2;

public final class b_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public b_2(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    /** translate(offset) */
    public b_2 i(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new b_2(a + x, b + y, c + x, d + y);
    }
}
