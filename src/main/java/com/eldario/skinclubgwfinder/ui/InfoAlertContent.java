/*
 * Implements a zero-argument callback that passes the captured action and scope to
 * dismissAndRunAction when kind is 0 and to confirmAndRunAction for every other kind, returning
 * that call's result.
 */
package com.eldario.skinclubgwfinder.ui;

import kotlin.jvm.functions.Function0;

import y1.u0_2;

public final class InfoAlertContent implements Function0 {
    public final int kind;
    public final Function0 action;
    public final u0_2 scope;

    public InfoAlertContent(Function0 action, u0_2 scope, int kind) {
        this.kind = kind;
        this.action = action;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:  return SkinClubAppScreenKt.dismissAndRunAction(this.action, this.scope);
            default: return SkinClubAppScreenKt.confirmAndRunAction(this.action, this.scope);
        }
    }
}
