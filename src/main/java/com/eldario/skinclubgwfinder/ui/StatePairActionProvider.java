/*
 * Runs one of two actions that each need two states, passed in the order they were captured.
 */
package com.eldario.skinclubgwfinder.ui;

import com.eldario.skinclubgwfinder.ui.components.QrScannerDialogKt;

import kotlin.jvm.functions.Function0;

import y1.u0_2;

// Runs the action picked by the selector on a pair of states.
public final class StatePairActionProvider implements Function0 {
    public final int selector;
    public final u0_2 state;
    public final u0_2 otherState;

    public StatePairActionProvider(u0_2 state, u0_2 otherState, int i) {
        this.selector = i;
        this.state = state;
        this.otherState = otherState;
    }

    @Override
    public final Object invoke() {
        // Only selector 0 switches to the QR dialog; every other value, negatives included,
        // toggles the torch.
        if (this.selector != 0) {
            return QrScannerDialogKt.toggleTorch(this.state, this.otherState);
        }
        return SkinClubAppScreenKt.switchToQrDialog(this.state, this.otherState);
    }
}
