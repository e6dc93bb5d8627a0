/* Minified name of androidx.compose.runtime.State. */
package y1;

@SuppressWarnings("rawtypes")
public interface o2_2 extends androidx.compose.runtime.State {
}
