/* Minified name of kotlin.Triple (J, K, L = first, second, third). */
package v6;

public final class j_2 {
    public final Object J;
    public final Object K;
    public final Object L;

    public j_2(Object first, Object second, Object third) {
        this.J = first;
        this.K = second;
        this.L = third;
    }
}
