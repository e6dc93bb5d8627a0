/* A half-renamed library holder (valueOf(argb) = the colour value a remember initializer wraps); plain. */
package graphics;

public final class Resources {
    private Resources() {
    }

    public static Object valueOf(int argb) {
        return argb;
    }
}
