/* Minified name of androidx.compose.runtime's RememberObserverHolder (a = the wrapped observer); plain. */
package y1;

public final class y1_2 {
    public Object a;
}
