/* Minified name of kotlin.jvm.functions.Function1 (raw, so Java holders are Kotlin lambdas too). */
package i7;

@SuppressWarnings("rawtypes")
public interface l_2 extends kotlin.jvm.functions.Function1, v6.b_2 {
}
