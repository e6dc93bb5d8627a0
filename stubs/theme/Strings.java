/* A half-renamed holder of a library composition local (read only to load its class); plain. */
package theme;

public final class Strings {
    public static locals.StringAction local;

    private Strings() {
    }
}
