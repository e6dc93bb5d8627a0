/* Minified name of androidx.compose.animation.core.SpringSpec (a library kind's value, plain). */
package u0;

public final class n0_2 {
    public final float dampingRatio;
    public final float stiffness;
    public final Float visibilityThreshold;

    public n0_2(float dampingRatio, float stiffness, Float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
