/* Minified name of compose foundation's MouseWheelScrollDelta (a = value, packed; a(other) = plus); plain. */
package y0;

public final class z0_2 {
    public final long a;

    public z0_2(long value) {
        this.a = value;
    }

    public z0_2 a(z0_2 other) {
        return new z0_2(bridge.Compose.pack(Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (other.a >> 32)),
                Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) other.a)));
    }
}
