/* Minified name of androidx.compose.foundation.lazy's LazyListIntervalContent (a = its intervals, built from the content); a library kind's type, plain. */
package d1;

import kotlin.jvm.functions.Function1;

public final class g_2 {
    public d3.a_2 a;
    public final Function1 content;

    public g_2(Function1 content) {
        this.content = content;
    }
}
