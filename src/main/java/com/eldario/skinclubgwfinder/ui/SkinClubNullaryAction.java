/*
 * Implements a zero-argument callback that passes its captured one-argument callback to one of
 * four tile-click handlers for kinds 0 to 3, or to clearSearchQuery for any other kind, and
 * returns that handler's result.
 */
package com.eldario.skinclubgwfinder.ui;

public final class SkinClubNullaryAction implements i7.a_2 {
    public final int kind;
    public final i7.l_2 callback;

    public SkinClubNullaryAction(i7.l_2 callback, int kind) {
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
