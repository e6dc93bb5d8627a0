/* Minified name of compose foundation's UpdatableAnimationState (e = value); plain. */
package y0;

public final class p2_2 {
    public float e;
}
