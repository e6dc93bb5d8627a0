/* Minified name of androidx.compose.foundation.lazy's LazyListIntervalContent (a = its intervals); a library kind's type, plain. */
package d1;

public final class g_2 {
    public d3.a_2 a;
}
