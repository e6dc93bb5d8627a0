/* Minified type of Composer.Empty, the "nothing remembered yet" marker (see l_2.a). */
package y1;

import androidx.compose.runtime.Composer;

public final class e_2 {
    e_2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
