/*
 * Wraps one zero-argument action so that invoking it passes the action to a DialogsKt helper
 * picked by $arity: 0 confirm, 1 dismiss, 2 close, and any other value cancel. The helper's result
 * is returned unchanged.
 */
package com.eldario.skinclubgwfinder.ui.components;

import i7.a_2;

/**
 * Wraps a dialog callback; {@code $arity} selects which dialog helper handles it.
 */
public final class DialogsSupplier implements a_2 {
    public final int $arity;
    public final a_2 action;

    public DialogsSupplier(a_2 action, int i) {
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
