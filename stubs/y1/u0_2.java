/* Minified name of androidx.compose.runtime.MutableState. */
package y1;

@SuppressWarnings("rawtypes")
public interface u0_2 extends androidx.compose.runtime.MutableState, o2_2 {
}
