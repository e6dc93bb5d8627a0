/* Minified name of androidx.compose.foundation.lazy's LazyListItemProviderImpl (b = interval content, c = item scope); a library kind's type, plain. */
package d1;

public final class i_2 {
    public g_2 b;
    public Object c;
}
