/* A half-renamed library default value (a composition local's default instance); plain. */
package settings;

public final class SettingsRegistry {
    public static final SettingsRegistry instance = new SettingsRegistry();

    private SettingsRegistry() {
    }
}
