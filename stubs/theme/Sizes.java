/* A half-renamed holder of a library size constant (dp, read only to load its class); plain. */
package theme;

public final class Sizes {
    public static float value;

    private Sizes() {
    }
}
