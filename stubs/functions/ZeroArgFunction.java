/* A third minified name of kotlin.jvm.functions.Function0 (see i7.a_2). */
package functions;

public interface ZeroArgFunction extends i7.a_2 {
}
