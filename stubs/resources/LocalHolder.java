/* A half-renamed holder of a library static composition local (read only to load its class); plain. */
package resources;

public final class LocalHolder {
    public static runtime.Holder local;

    private LocalHolder() {
    }
}
