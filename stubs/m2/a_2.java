/* Minified name of androidx.compose.ui.ComposedModifierKt (materializeModifier). */
package m2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;

import y1.ComposerImpl;

public final class a_2 {
    private a_2() {
    }

    public static s_2 c(s_2 modifier, Composer composer) {
        return s_2.wrap(ComposedModifierKt.materializeModifier(ComposerImpl.unwrap(composer), modifier));
    }
}
