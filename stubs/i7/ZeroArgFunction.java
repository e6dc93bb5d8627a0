/* A second minified name of kotlin.jvm.functions.Function0 (see a_2). */
package i7;

public interface ZeroArgFunction extends a_2 {
}
