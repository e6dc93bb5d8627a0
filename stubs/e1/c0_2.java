/* Minified name of compose foundation's LazyLayoutNearestRangeState (a State of the IntRange). */
package e1;

@SuppressWarnings("rawtypes")
public interface c0_2 extends androidx.compose.runtime.State {
}
