/* Minified name of a compose runtime callback (invoke); plain. */
package y1;

import kotlin.jvm.functions.Function0;

public interface o1_2 extends Function0 {
}
