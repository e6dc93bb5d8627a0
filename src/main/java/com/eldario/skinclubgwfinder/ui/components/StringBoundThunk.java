/*
 * Binds a lambda to one string so it can run later with no arguments; kind picks which DialogsKt
 * or GiveawayCardKt helper receives the pair.
 */
package com.eldario.skinclubgwfinder.ui.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringBoundThunk implements Function0 {
    public final int kind;
    public final Function1 lambda;
    public final String argument;

    public StringBoundThunk(Function1 lambda, String argument, int kind) {
        this.kind = kind;
        this.lambda = lambda;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DialogsKt.invokeWithText(this.lambda, this.argument);
            case 1:
                return GiveawayCardKt.copyWonPrizeFromRow(this.lambda, this.argument);
            case 2:
                return GiveawayCardKt.copyWonPrize(this.lambda, this.argument);
            case 3:
                return GiveawayCardKt.copyPromoFromRow(this.lambda, this.argument);
            // Any kind other than 0 to 3 lands here, so an unexpected value runs the Alt helper
            // rather than failing.
            default:
                return GiveawayCardKt.copyPromoCode(this.lambda, this.argument);
        }
    }
}
