/* Minified type of androidx.compose.runtime.Composer.Empty, the "nothing remembered yet" marker (see l_2.a). */
package y1;

public final class e_2 {
    e_2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
