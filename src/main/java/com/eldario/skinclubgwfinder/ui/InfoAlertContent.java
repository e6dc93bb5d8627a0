/*
 * Implements a zero-argument callback that passes the captured action and scope to
 * dismissAndRunAction when kind is 0 and to confirmAndRunAction for every other kind, returning
 * that call's result.
 */
package com.eldario.skinclubgwfinder.ui;

import y1.u0_2;

public final class InfoAlertContent implements i7.a_2 {
    public final int kind;
    public final i7.a_2 action;
    public final u0_2 scope;

    public InfoAlertContent(i7.a_2 action, u0_2 scope, int kind) {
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
