/* A half-renamed name of kotlin.random's platform source (random() = the JVM Random it uses). */
package random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomSource {
    public Random random() {
        return ThreadLocalRandom.current();
    }
}
