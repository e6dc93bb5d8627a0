/* A half-renamed holder of a library key (read only to load its class); plain. */
package access;

public final class Accessor {
    public static keys.Key key;

    private Accessor() {
    }
}
