/*
 * Binds a callback to one GiveawayItem so it can run later with no arguments: kind 0 routes
 * through GiveawayCardKt.invokeWithItemUrlCopy, kind 1 through invokeWithItem, and any other value
 * through invokeWithItemUrl.
 */
package com.eldario.skinclubgwfinder.ui.components;

import com.eldario.skinclubgwfinder.model.GiveawayItem;

public final class GiveawayItemThunk implements i7.a_2 {
    public final int kind;
    public final i7.l_2 callback;
    public final GiveawayItem item;

    public GiveawayItemThunk(i7.l_2 callback, GiveawayItem giveawayItem, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = giveawayItem;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return GiveawayCardKt.copyItemUrl(this.callback, this.item);
            case 1:
                return GiveawayCardKt.tagClicked(this.callback, this.item);
            default:
                return GiveawayCardKt.openItemUrl(this.callback, this.item);
        }
    }
}
