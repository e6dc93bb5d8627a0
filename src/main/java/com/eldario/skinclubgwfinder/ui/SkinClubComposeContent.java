/*
 * Implements a two-argument composable callback that holds one captured object and an int called
 * number, and dispatches on kind. Kinds 0, 1 and the default pass the captured object, number and
 * the caller's unboxed Integer to a screen, card or theme content function and return its result.
 * Kind 2 renders one item of a lazy list by global index and skips the work when the composer's
 * check says it may.
 */
package com.eldario.skinclubgwfinder.ui;

import androidx.compose.runtime.Composer;

import com.eldario.skinclubgwfinder.ui.components.GiveawayCardKt;
import com.eldario.skinclubgwfinder.ui.theme.SkinClubThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import y1.ComposerImpl;

public final class SkinClubComposeContent implements Function2 {
    public final int kind;
    public final Object captured;
    public final int number;

    /**
     * Parameter order differs from field order: number comes first, then kind, then the captured
     * object.
     */
    public SkinClubComposeContent(int number, int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
        this.number = number;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Object skinClubMobileThemeContent;
        switch (this.kind) {
            case 0: {
                MainUiState mainUiState = (MainUiState) this.captured;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) changedObject;
                skinClubMobileThemeContent = SkinClubAppScreenKt.recomposeEmptyStateView(mainUiState, this.number, composer, intValue);
                return skinClubMobileThemeContent;
            }
            case 1: {
                Function0 zeroArgFunction = (Function0) this.captured;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) changedObject;
                skinClubMobileThemeContent = GiveawayCardKt.restartCopyButton(zeroArgFunction, this.number, composer, intValue);
                return skinClubMobileThemeContent;
            }
            case 2: {
                d1.i_2 lazyListState = (d1.i_2) this.captured;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) changedObject;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The composer's S check uses bits 0 and 1 of the changed value to decide whether
                // to emit the item; when it returns false, skipToGroupEnd is called instead.
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    d3.a_2 intervalList = lazyListState.b.a;
                    int globalIndex = this.number;
                    // The global index is mapped to its interval and an offset within it; an
                    // interval starting at 10 with number 13 gives offset 3, which reaches the
                    // item content together with a changed value of 0.
                    e1.j_2 interval = intervalList.a(globalIndex);
                    int offsetInInterval = globalIndex - interval.a;
                    ((g2.d_2) interval.c.M).invoke(lazyListState.c, Integer.valueOf(offsetInInterval), composerImpl, Integer.valueOf(0));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                skinClubMobileThemeContent = Unit.INSTANCE;
                return skinClubMobileThemeContent;
            }
            default: {
                Function2 twoArgFunction = (Function2) this.captured;
                Composer composer = (Composer) composerObject;
                int flags = (Integer) changedObject;
                skinClubMobileThemeContent = SkinClubThemeKt.skinClubMobileThemeContent(twoArgFunction, this.number, composer, flags);
                return skinClubMobileThemeContent;
            }
        }
    }
}
