/* Minified name of Composer.Companion: a = Empty, which ComposerImpl.P() returns for an empty slot. */
package y1;

import androidx.compose.runtime.Composer;


public final class l_2 {
    public static final e_2 a = new e_2();

    private l_2() {
    }
}
