/* Minified name of androidx.compose.foundation.lazy.LazyListState (e scroll position, n item animator, k remeasurement); a library kind's type, plain. */
package d1;

public final class w_2 {
    public r_2 e;
    public e1.u_2 n;
    public l3.g0_2 k;
}
