/* Minified name of kotlinx.coroutines.channels.SendChannel (u = trySend; its result is an inline class Java cannot reach, so plain). */
package v7;

public interface g_2 {
    Object u(Object element);
}
