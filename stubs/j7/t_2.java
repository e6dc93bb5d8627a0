/* Minified name of kotlin.jvm.internal.Ref.IntRef: a mutable box captured by lambdas (J = element). */
package j7;

public final class t_2 {
    public int J;
}
