/* Minified compose ui bounds provider lambda (a Rect or null); plain. */
package g3;

import kotlin.jvm.functions.Function0;

public interface d_2 extends Function0 {
}
