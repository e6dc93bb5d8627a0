/* Minified name of compose foundation's ScrollingLogic (e = reverseIfNeeded, i = toFloat along the axis); plain. */
package y0;

public final class c2_2 {
    public long e(long offset) {
        return offset;
    }

    public float i(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
