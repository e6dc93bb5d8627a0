/* Merged one-argument lambda holding three captured values; kind 10 draws SkinClubBackdrop's three glows behind the content. */
package effects;

import com.eldario.skinclubgwfinder.ui.theme.SkinClubThemeKt;

import kotlin.jvm.functions.Function1;

public final class n_2 implements Function1 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public n_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object drawScope) {
        if (this.kind == 10) {
            return SkinClubThemeKt.drawBackdropBlobs((t2.i0_2) this.a, (t2.i0_2) this.b, (t2.i0_2) this.c, (v2.d_2) drawScope);
        }
        throw new UnsupportedOperationException("kind " + this.kind);
    }
}
