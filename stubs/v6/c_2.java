/* Minified name of kotlin.Lazy. */
package v6;

public interface c_2<T> extends kotlin.Lazy<T> {
}
