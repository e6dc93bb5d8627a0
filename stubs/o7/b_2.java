/* Minified name of kotlin.ranges.IntProgression (J first, K last); plain. */
package o7;

public class b_2 {
    public final int J;
    public final int K;

    public b_2(int first, int last) {
        this.J = first;
        this.K = last;
    }
}
