/* Minified name of kotlin.jvm.internal.Ref.BooleanRef: a mutable box captured by lambdas (J = element). */
package j7;

public final class r_2 {
    public boolean J;
}
