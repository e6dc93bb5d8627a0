/* A half-renamed holder of a library composition local (read only to load its class); plain. */
package providers;

public final class ProviderHolder {
    public static runtime.Slot local;

    private ProviderHolder() {
    }
}
