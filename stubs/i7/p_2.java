/* Minified name of kotlin.jvm.functions.Function2 (raw, so Java holders are Kotlin lambdas too). */
package i7;

@SuppressWarnings("rawtypes")
public interface p_2 extends kotlin.jvm.functions.Function2, v6.b_2 {
}
