/* A half-renamed holder of a library composition local (read only to load its class); plain. */
package handles;

public final class Handle {
    public static runtime.Slot local;

    private Handle() {
    }
}
