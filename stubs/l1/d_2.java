/* Minified name of compose foundation's TextContextMenuItem (d = onClick); plain. */
package l1;

import kotlin.jvm.functions.Function1;

public final class d_2 {
    public Function1 d;
}
