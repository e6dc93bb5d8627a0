/*
 * Implements a zero-argument callback that passes its captured one-argument callback to one of
 * four tile-click handlers for kinds 0 to 3, or to clearSearchQuery for any other kind, and
 * returns that handler's result.
 */
package com.eldario.skinclubgwfinder.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SkinClubNullaryAction implements Function0 {
    public final int kind;
    public final Function1 callback;

    public SkinClubNullaryAction(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SkinClubAppScreenKt.onCreatorTileClicked(this.callback);
            case 1:
                return SkinClubAppScreenKt.onEndingTileClicked(this.callback);
            case 2:
                return SkinClubAppScreenKt.onJoinedTileClicked(this.callback);
            case 3:
                return SkinClubAppScreenKt.onCheapestTileClicked(this.callback);
            default:
                return SkinClubAppScreenKt.clearSearchQuery(this.callback);
        }
    }
}
