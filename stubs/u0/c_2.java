/* Minified name of androidx.compose.animation.core.Animatable, as a State of its value. */
package u0;

@SuppressWarnings("rawtypes")
public interface c_2 extends androidx.compose.runtime.State {
}
