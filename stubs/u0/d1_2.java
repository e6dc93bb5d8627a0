/* Minified name of androidx.compose.animation.core.Transition (a library kind's argument type, plain). */
package u0;

public final class d1_2 {
    /** animateTo(targetState) (a library composable; plain) */
    public void a(Object targetState, y1.m_2 composer, int changed) {
    }
}
