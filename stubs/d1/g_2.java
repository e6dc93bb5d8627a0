/* Minified name of androidx.compose.foundation.lazy's LazyListIntervalContent (a = its intervals, built from the content); a library kind's type, plain. */
package d1;

public final class g_2 {
    public d3.a_2 a;
    public final i7.l_2 content;

    public g_2(i7.l_2 content) {
        this.content = content;
    }
}
