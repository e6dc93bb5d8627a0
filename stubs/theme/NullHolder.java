/* A half-renamed library default value (a composition local's default instance); plain. */
package theme;

public final class NullHolder {
    public static final NullHolder instance = new NullHolder();

    private NullHolder() {
    }
}
