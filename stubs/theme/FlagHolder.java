/* A half-renamed holder of a library composition local (read only to load its class); plain. */
package theme;

public final class FlagHolder {
    public static runtime.Slot local;

    private FlagHolder() {
    }
}
