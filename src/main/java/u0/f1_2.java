/* Merged one-argument lambdas: 19 builds SkinClubBackdrop's cached glows, 25 is an empty frame callback. */
package u0;

import com.eldario.skinclubgwfinder.ui.theme.SkinClubThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class f1_2 implements Function1 {
    public final int kind;

    public f1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 19:
                return SkinClubThemeKt.backdropBrush((q2.c_2) arg);
            case 25:
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
