/*
 * Captures an enabled flag and a seed so that, as a one-argument callback, it hands the draw scope
 * it receives together with both values to GiveawayCardKt.drawPulse and returns that result.
 */
package com.eldario.skinclubgwfinder.ui.components;

import kotlin.jvm.functions.Function1;

import v2.d_2;

/**
 * Forwards the draw scope it receives to {@link GiveawayCardKt#drawEntryMark}.
 */
public final class GiveawayCardCaller implements Function1 {
    public final boolean enabled;
    public final long seed;

    public GiveawayCardCaller(long seed, boolean enabled) {
        this.enabled = enabled;
        this.seed = seed;
    }

    @Override
    public final Object invoke(Object p0) {
        return GiveawayCardKt.drawEntryMark(this.enabled, this.seed, (d_2) p0);
    }
}
