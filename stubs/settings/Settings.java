/* A half-renamed holder of a library composition local (read only to load its class); plain. */
package settings;

public final class Settings {
    public static runtime.Slot local;

    private Settings() {
    }
}
