/*
 * One-argument callback holding a state. With $arity 0 it passes the state and its q2.c_2 argument
 * to StartupSplashOverlayKt.buildGlowModifier; any other value reads the state as a Number and
 * passes its float value to the layer's d.
 */
package com.eldario.skinclubgwfinder.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import t2.k0_2;

import y1.o2_2;

/**
 * One-argument lambda reading the overlay state; {@code $arity} selects glow drawing or layer alpha.
 */
public final class OverlayStateLambda implements Function1 {
    public final int $arity;
    public final o2_2 state;

    public OverlayStateLambda(o2_2 state, int i) {
        this.$arity = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0) {
        if (this.$arity != 0) {
            k0_2 layer = (k0_2) p0;
            layer.d(((Number) this.state.getValue()).floatValue());
            return Unit.INSTANCE;
        }
        return StartupSplashOverlayKt.buildGlowModifier(this.state, (q2.c_2) p0);
    }
}
