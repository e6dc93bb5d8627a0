/* Minified name of kotlin.Pair, as the decompiled Java builds and reads it (J = first, K = second). */
package v6;

public final class f_2 {
    public final Object J;
    public final Object K;

    public f_2(Object first, Object second) {
        this.J = first;
        this.K = second;
    }

    /** The minified pair of a real kotlin.Pair (null stays null). */
    public static f_2 of(kotlin.Pair<?, ?> pair) {
        return pair == null ? null : new f_2(pair.getFirst(), pair.getSecond());
    }
}
