/* Minified holder of compose ui's pointer helpers (e = PointerId equals, c = changedToUp, f = isOutOfBounds); plain. */
package g3;

public final class v_2 {
    private v_2() {
    }

    public static boolean e(long id, long other) {
        return id == other;
    }

    public static boolean c(w_2 change) {
        return !change.d;
    }

    public static boolean f(w_2 change, long size, long extendedTouchPadding) {
        float x = Float.intBitsToFloat((int) (change.c >> 32));
        float y = Float.intBitsToFloat((int) change.c);
        float padX = Float.intBitsToFloat((int) (extendedTouchPadding >> 32));
        float padY = Float.intBitsToFloat((int) extendedTouchPadding);
        return x < -padX || x > (int) (size >> 32) + padX || y < -padY || y > (int) size + padY;
    }
}
