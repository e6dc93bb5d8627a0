/* Minified name of androidx.compose.ui.ComposedModifierKt (materializeModifier). */
package m2;

import androidx.compose.ui.ComposedModifierKt;

public final class a_2 {
    private a_2() {
    }

    public static s_2 c(s_2 modifier, y1.m_2 composer) {
        return s_2.wrap(ComposedModifierKt.materializeModifier(y1.q_2.unwrap(composer), modifier));
    }
}
