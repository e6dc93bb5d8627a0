/* Minified name of androidx.compose.runtime.Composer.Companion: a = Empty, which q_2.P() returns for an empty slot. */
package y1;

public final class l_2 {
    public static final e_2 a = new e_2();

    private l_2() {
    }
}
