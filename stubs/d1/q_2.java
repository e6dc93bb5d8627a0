/* Minified name of androidx.compose.foundation.lazy.LazyListScope. */
package d1;

public interface q_2 extends androidx.compose.foundation.lazy.LazyListScope {
}
