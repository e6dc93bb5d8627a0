/* Minified name of kotlin.Function, the marker every function type extends. */
package v6;

@SuppressWarnings("rawtypes")
public interface b_2 extends kotlin.Function {
}
