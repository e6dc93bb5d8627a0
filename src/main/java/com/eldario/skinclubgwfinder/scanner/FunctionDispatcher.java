/*
 * Single function object that routes one argument to one of several static helpers, so those
 * helpers can be passed where a Function1 is expected. The selector is fixed at construction;
 * HtmlEntities.decode uses 2 and ScannerQuizzes uses 4.
 */
package com.eldario.skinclubgwfinder.scanner;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/** One-argument function that forwards to the helper picked by {@code selector}. */
public final class FunctionDispatcher implements Function1 {
    public final int selector;

    public FunctionDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (selector) {
            case 0:
                return ScannerEngine.mapMatch((MatchResult) arg);
            case 1:
                return GiveawayInfo.capitalizeFirst((String) arg);
            case 2:
                return HtmlEntities.decodeMatch((MatchResult) arg);
            case 3:
                return ScannerEngine.winnerPrizeText((WinCheck.Winner) arg);
            case 4:
                return ScannerQuizzes.capitalizeFirst((String) arg);
            case 5:
                return WinCheck.cleanMatchText((MatchResult) arg);
            // Any selector outside 0 to 5 reaches this branch.
            default:
                return WinCheck.isNotEmpty((String) arg);
        }
    }
}
