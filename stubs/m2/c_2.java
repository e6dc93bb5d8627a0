/* Minified name of androidx.compose.ui.Alignment.Companion (J TopStart, N Center, T CenterVertically, V Start). */
package m2;

import androidx.compose.ui.Alignment;

public final class c_2 {
    public static final j_2 J = new j_2(Alignment.Companion.getTopStart());
    public static final j_2 N = new j_2(Alignment.Companion.getCenter());
    public static final i_2 T = new i_2(Alignment.Companion.getCenterVertically());
    public static final h_2 V = new h_2(Alignment.Companion.getStart());

    private c_2() {
    }
}
