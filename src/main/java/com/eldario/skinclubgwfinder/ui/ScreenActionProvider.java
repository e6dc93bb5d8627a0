/*
 * Maps a selector to one of three connection actions, each run with the captured view model and
 * state and taking no argument at call time.
 */
package com.eldario.skinclubgwfinder.ui;

import kotlin.jvm.functions.Function0;

import y1.u0_2;

// Runs the view model action picked by the selector with the given state.
public final class ScreenActionProvider implements Function0 {
    public final int selector;
    public final u0_2 state;
    public final MainViewModel viewModel;

    public ScreenActionProvider(MainViewModel mainViewModel, u0_2 state, int i) {
        this.selector = i;
        this.viewModel = mainViewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return SkinClubAppScreenKt.refreshWireless(this.viewModel, this.state);
            case 1:
                return SkinClubAppScreenKt.quickReSyncQr(this.viewModel, this.state);
            // Selector 2 and any value other than 0 or 1 run probeUsbBridge.
            default:
                return SkinClubAppScreenKt.probeUsbBridge(this.viewModel, this.state);
        }
    }
}
