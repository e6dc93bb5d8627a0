/* Minified name of compose foundation's CursorAnimationState (c = the animated alpha, g() its value); plain. */
package r1;

public final class h_2 {
    public final Alpha c = new Alpha();

    public static final class Alpha {
        public float value;

        public float g() {
            return value;
        }
    }
}
