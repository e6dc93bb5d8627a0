/*
 * Minified name of androidx.compose.animation.core's InfiniteTransition.TransitionAnimationState
 * (J initial and K target value, M its animation, N finished, O start on the next frame, Q the
 * owning transition with b its refresh flag); a library kind's value, plain.
 */
package u0;

public final class b0_2 {
    public Object J;
    public Object K;
    public u0_2 M;
    public boolean N;
    public boolean O;
    public Owner Q;

    public static final class Owner {
        public y1.u0_2 b;
    }
}
