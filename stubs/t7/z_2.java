/* Minified name of kotlinx.coroutines.CoroutineScope (i = coroutineContext). */
package t7;

import kotlin.coroutines.CoroutineContext;

public interface z_2 extends kotlinx.coroutines.CoroutineScope {
    default CoroutineContext i() {
        return getCoroutineContext();
    }
}
