/*
 * Binds a callback to one GiveawayItem so it can run later with no arguments: kind 0 routes
 * through GiveawayCardKt.invokeWithItemUrlCopy, kind 1 through invokeWithItem, and any other value
 * through invokeWithItemUrl.
 */
package com.eldario.skinclubgwfinder.ui.components;

import com.eldario.skinclubgwfinder.model.GiveawayItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GiveawayItemThunk implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final GiveawayItem item;

    public GiveawayItemThunk(Function1 callback, GiveawayItem giveawayItem, int kind) {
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
