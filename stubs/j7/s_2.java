/* Minified name of kotlin.jvm.internal.Ref.FloatRef: a mutable box captured by lambdas (J = element). */
package j7;

public final class s_2 {
    public float J;
}
