/*
 * Holds every input of buildGiveawayList except one, so the list builder can be handed around as a
 * one-argument function. The only input that changes per call is the argument passed to invoke.
 */
package com.eldario.skinclubgwfinder.ui;

import kotlin.jvm.functions.Function1;

import y1.o2_2;
import y1.u0_2;

// Builds the giveaway list content with the captured state, flags and item callbacks.
public final class ScreenContentHandler implements Function1 {
    /**
     * Declared as o2_2 but filled from a u0_2 constructor argument, so u0_2 is assignable to o2_2.
     */
    public final o2_2 state;
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean compact;
    public final Function1 firstItemAction;
    public final Function1 secondItemAction;
    public final Function1 thirdItemAction;
    public final Function1 fourthItemAction;
    public final Function1 fifthItemAction;

    public ScreenContentHandler(u0_2 state, boolean showHeader, boolean showFooter, boolean compact, Function1 firstItemAction, Function1 secondItemAction, Function1 thirdItemAction, Function1 fourthItemAction, Function1 fifthItemAction) {
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.compact = compact;
        this.firstItemAction = firstItemAction;
        this.secondItemAction = secondItemAction;
        this.thirdItemAction = thirdItemAction;
        this.fourthItemAction = fourthItemAction;
        this.fifthItemAction = fifthItemAction;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // The five item callbacks reach buildGiveawayList in the order they were given. The
        // argument is cast to d1.q_2 and fails with ClassCastException for any other type.
        return SkinClubAppScreenKt.buildGiveawayList(this.state, this.showHeader, this.showFooter, this.compact, this.firstItemAction, this.secondItemAction, this.thirdItemAction, this.fourthItemAction, this.fifthItemAction, (d1.q_2) obj);
    }
}
