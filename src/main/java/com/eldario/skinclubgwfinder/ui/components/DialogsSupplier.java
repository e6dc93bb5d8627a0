/*
 * Wraps one zero-argument action so that invoking it passes the action to a DialogsKt helper
 * picked by $arity: 0 confirm, 1 dismiss, 2 close, and any other value cancel. The helper's result
 * is returned unchanged.
 */
package com.eldario.skinclubgwfinder.ui.components;

import kotlin.jvm.functions.Function0;

/**
 * Wraps a dialog callback; {@code $arity} selects which dialog helper handles it.
 */
public final class DialogsSupplier implements Function0 {
    public final int $arity;
    public final Function0 action;

    public DialogsSupplier(Function0 action, int i) {
        this.$arity = i;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.$arity) {
            case 0:
                return DialogsKt.invokeConfirm(this.action);
            case 1:
                return DialogsKt.invokeDismiss(this.action);
            case 2:
                return DialogsKt.invokeClose(this.action);
            default:
                return DialogsKt.invokeCancel(this.action);
        }
    }
}
