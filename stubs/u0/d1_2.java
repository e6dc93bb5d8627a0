/* Minified name of androidx.compose.animation.core.Transition (a library kind's argument type, plain). */
package u0;

import androidx.compose.runtime.Composer;

public final class d1_2 {
    /** animateTo(targetState) (a library composable; plain) */
    public void a(Object targetState, Composer composer, int changed) {
    }
}
