/* Minified name of androidx.compose.animation.core.TargetBasedAnimation (a library kind's value, plain). */
package u0;

public final class u0_2 {
    public final a0_2 spec;
    public final Object converter;
    public final Object initialValue;
    public final Object targetValue;

    /**
     * Ignores initialVelocity, whereas the library's TargetBasedAnimation starts the animation at
     * that velocity.
     */
    public u0_2(a0_2 spec, Object converter, Object initialValue, Object targetValue, Object initialVelocity) {
        this.spec = spec;
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
    }
}
