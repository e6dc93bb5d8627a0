/* Minified name of kotlin.jvm.internal.Ref.LongRef: a mutable box captured by lambdas (J = element). */
package j7;

public final class u_2 {
    public long J;
}
