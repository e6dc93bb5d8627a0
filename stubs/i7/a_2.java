/*
 * Minified name of kotlin.jvm.functions.Function0. It extends the raw Kotlin type, so a Java lambda
 * holder is a Kotlin () -> T as well and can be handed to Kotlin code as it is.
 */
package i7;

@SuppressWarnings("rawtypes")
public interface a_2 extends kotlin.jvm.functions.Function0, v6.b_2 {
}
