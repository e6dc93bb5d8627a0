/* Minified name of kotlin.jvm.internal.Ref.ObjectRef: a mutable box captured by lambdas (J = element). */
package j7;

public final class v_2 {
    public Object J;
}
