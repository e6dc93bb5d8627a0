/* A half-renamed library default value (a composition local's default instance); plain. */
package components;

public final class Empty {
    public static final Empty instance = new Empty();

    private Empty() {
    }
}
