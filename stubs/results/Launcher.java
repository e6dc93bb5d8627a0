/* A half-renamed name of the launcher ActivityResultRegistry.register gives (its registry and key); plain. */
package results;

public abstract class Launcher extends ResultContract {
    public Registry registry;
    public String key;

    /** The registry the launcher was registered with (its unregister(key) is internal to activity). */
    public interface Registry {
        void unregister(String key);
    }
}
