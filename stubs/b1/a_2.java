/* Minified outline of the repeated Updater calls in the expanded Row, Column and Box layouts. */
package b1;

import androidx.compose.runtime.Composer;

import y1.r_2;

public final class a_2 {
    private a_2() {
    }

    /** set measure policy and composition locals; gives the hash on */
    public static int g(Composer composer, Object policy, Composer sameComposer, g2.h_2 locals, int hash) {
        r_2.y(l3.f_2.e, policy, composer);
        r_2.y(l3.f_2.d, locals, composer);
        return hash;
    }

    /** set the composite key hash, init, set the modifier */
    public static void u(Composer composer, int hash, Composer sameComposer, Composer thirdComposer, m2.s_2 modifier) {
        r_2.q(composer, hash, l3.f_2.f);
        r_2.u(composer, l3.f_2.g);
        r_2.y(l3.f_2.c, modifier, composer);
    }

    /** set the composite key hash, then init */
    public static void p(int hash, Composer composer, l3.e_2 setHash, Composer sameComposer, l3.d_2 block) {
        r_2.q(composer, hash, setHash);
        r_2.u(composer, block);
    }

    /** a string-builder outline: new StringBuilder(a).append(b).append(c) */
    public static StringBuilder k(String a, int b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }
}
