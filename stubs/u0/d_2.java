/* Minified holder of androidx.compose.animation.core statics (j = Float's VectorConverter). */
package u0;

import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.internal.FloatCompanionObject;

public final class d_2 {
    public static final Object j = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);

    private d_2() {
    }
}
