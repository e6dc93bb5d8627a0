/* Minified name of androidx.compose.runtime.MutableIntState (g = intValue). */
package y1;

public interface a1_2 extends androidx.compose.runtime.MutableIntState {
    default int g() {
        return getIntValue();
    }
}
