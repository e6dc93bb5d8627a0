/* A half-renamed holder of a library static composition local (read only to load its class); plain. */
package components;

public final class Defaults {
    public static runtime.Holder local;

    private Defaults() {
    }
}
