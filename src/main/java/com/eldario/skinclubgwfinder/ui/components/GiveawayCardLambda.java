/*
 * Stores the seven inputs of a giveaway-card cell composable so the cell can be called again with
 * a new composer and changed value. kind chooses among three GiveawayCardKt functions, and all
 * three get the same captured item, flags, style and sizes in the same order. Adding a field
 * therefore means changing the constructor and every branch together.
 */
package com.eldario.skinclubgwfinder.ui.components;

import androidx.compose.runtime.Composer;

import com.eldario.skinclubgwfinder.model.GiveawayItem;

import kotlin.jvm.functions.Function2;

public final class GiveawayCardLambda implements Function2 {
    public final int kind;
    public final GiveawayItem item;
    public final boolean flagA;
    public final boolean flagB;
    public final m2.s_2 style;
    public final int sizeA;
    public final int sizeB;

    public GiveawayCardLambda(GiveawayItem giveawayItem, boolean flagA, boolean flagB, m2.s_2 style, int sizeA, int sizeB, int kind) {
        this.kind = kind;
        this.item = giveawayItem;
        this.flagA = flagA;
        this.flagB = flagB;
        this.style = style;
        this.sizeA = sizeA;
        this.sizeB = sizeB;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return GiveawayCardKt.restartPeopleCell(this.item, this.flagA, this.flagB, this.style, this.sizeA, this.sizeB, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return GiveawayCardKt.restartPlainTicketCell(this.item, this.flagA, this.flagB, this.style, this.sizeA, this.sizeB, (Composer) composer, ((Integer) changed).intValue());
            // Any kind besides 0 and 1 calls the Alt variant rather than failing.
            default:
                return GiveawayCardKt.restartTicketCell(this.item, this.flagA, this.flagB, this.style, this.sizeA, this.sizeB, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
