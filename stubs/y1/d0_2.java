/* Minified name of androidx.compose.runtime.DerivedState. */
package y1;

@SuppressWarnings("rawtypes")
public interface d0_2 extends androidx.compose.runtime.State {
}
