/* Minified supplier lambda of a library sequence generator (invoke = the next item, null at the end); plain. */
package c;

import kotlin.jvm.functions.Function0;

public interface c0_2 extends Function0 {
}
