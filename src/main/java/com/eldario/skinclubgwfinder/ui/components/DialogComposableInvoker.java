/*
 * Two-argument composable callback holding one action; it casts the composer and changed flags,
 * then passes them with the action to a DialogsKt helper picked by $arity: 0 infoAlertButton, 1
 * settingsCloseButton, any other value textButtonContent. The helper's result is returned.
 */
package com.eldario.skinclubgwfinder.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument composable lambda that renders a dialog button for the captured action,
 * selected by {@code $arity}.
 */
public final class DialogComposableInvoker implements Function2 {
    public final int $arity;
    public final Function0 action;

    public DialogComposableInvoker(Function0 action, int i) {
        this.$arity = i;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = this.$arity;
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        switch (i) {
            case 0:
                return DialogsKt.infoAlertButton(this.action, composer, changed);
            case 1:
                return DialogsKt.settingsCloseButton(this.action, composer, changed);
            default:
                return DialogsKt.textButtonContent(this.action, composer, changed);
        }
    }
}
