/* Minified name of androidx.compose.foundation.lazy's LazyListItemProviderImpl (b = interval content, c = item scope); a library kind's type, plain. */
package d1;

public final class i_2 {
    public g_2 b;
    public Object c;
    public final w_2 state;
    public final d3.a_2 keyIndexMap;

    public i_2(w_2 state, g_2 intervalContent, d_2 itemScope, d3.a_2 keyIndexMap) {
        this.state = state;
        this.b = intervalContent;
        this.c = itemScope;
        this.keyIndexMap = keyIndexMap;
    }
}
