/*
 * Implements a one-argument callback that casts its argument to String and passes it, with the
 * captured view model and scope, to syncOverUsb when kind is 0 and to onQrScanned for any other
 * kind; a non-String argument fails the cast.
 */
package com.eldario.skinclubgwfinder.ui;

import kotlin.jvm.functions.Function1;

import y1.u0_2;

public final class QrChoiceLabelContent implements Function1 {
    public final int kind;
    public final MainViewModel viewModel;
    public final u0_2 scope;

    public QrChoiceLabelContent(MainViewModel viewModel, u0_2 scope, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object qrValue) {
        switch (this.kind) {
            case 0:  return SkinClubAppScreenKt.syncOverUsb(this.viewModel, this.scope, (String) qrValue);
            default: return SkinClubAppScreenKt.onQrScanned(this.viewModel, this.scope, (String) qrValue);
        }
    }
}
