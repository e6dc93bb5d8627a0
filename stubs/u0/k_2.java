/* Minified name of androidx.compose.animation.core.Animatable (a library kind's value, plain). */
package u0;

public final class k_2 {
    public Object value;
}
