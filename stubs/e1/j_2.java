/* Minified name of androidx.compose.foundation.lazy.layout's IntervalList.Interval (a start, b size, c value with K key and M item lambda); plain. */
package e1;

public final class j_2 {
    public int a;
    public int b;
    public Value c;

    public static final class Value {
        public Object K;
        public Object M;
    }
}
