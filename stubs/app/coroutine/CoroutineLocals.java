/* A half-renamed holder of a library composition local (read only to load its class); plain. */
package app.coroutine;

public final class CoroutineLocals {
    public static runtime.Slot local;

    private CoroutineLocals() {
    }
}
