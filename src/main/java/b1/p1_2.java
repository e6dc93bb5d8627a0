/*
 * Merged one-argument lambdas: 3 draws GiveawayCard's copy glyph, 4 is GiveawayCard's default
 * onCopyItem (ignores the text), 2 is the system bar style's dark-mode test.
 */
package b1;

import android.content.res.Configuration;
import android.content.res.Resources;
import com.eldario.skinclubgwfinder.ui.components.GiveawayCardKt;

import kotlin.jvm.functions.Function1;

public final class p1_2 implements Function1 {
    public final int kind;

    public p1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 2:
                return (((Resources) arg).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            case 3:
                return GiveawayCardKt.drawCopyIcon((v2.d_2) arg);
            case 4:
                return GiveawayCardKt.ignoreCopiedItem((String) arg);
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
