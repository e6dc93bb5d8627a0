/* A half-renamed holder of kotlin.random's platform source. */
package random;

public final class Randoms {
    public static final RandomSource instance = new RandomSource();

    private Randoms() {
    }
}
