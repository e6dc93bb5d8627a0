/* A half-renamed library default value (a composition local's default instance); plain. */
package theme;

public final class Dimens {
    public static final Dimens instance = new Dimens();

    private Dimens() {
    }
}
