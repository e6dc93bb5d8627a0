/*
 * Minified holder of androidx.compose.animation.core statics (j = Float's VectorConverter; l = spring$default and
 * e = Animatable.animateTo$default, as a library kind calls them, plain).
 */
package u0;

import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FloatCompanionObject;

public final class d_2 {
    public static final Object j = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);

    private d_2() {
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold) */
    public static n0_2 l(float dampingRatio, float stiffness, Float visibilityThreshold, int mask) {
        return new n0_2((mask & 1) != 0 ? 1f : dampingRatio, stiffness, visibilityThreshold);
    }

    /** animatable.animateTo(target, spec, block) */
    public static Object e(k_2 animatable, Object target, n0_2 spec, Function1 block, z6.c_2 continuation) {
        animatable.value = target;
        return Unit.INSTANCE;
    }
}
