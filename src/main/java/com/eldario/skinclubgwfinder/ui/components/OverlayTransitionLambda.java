/*
 * Implements a three-argument callback for the startup overlay that holds one action and one flag.
 * The constructor used fixes the variant: the flag-first one gives $arity 0, which forwards to
 * StartupSplashOverlayKt.overlayContent, and the action-first one gives $arity 1, which extends a
 * modifier with a cached draw callback.
 */
package com.eldario.skinclubgwfinder.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import t1.a1_2;
import t1.b1_2;
import t1.d_2;

import y1.ComposerImpl;

/**
 * Three-argument lambda for the startup overlay; {@code $arity} selects the content or the modifier variant.
 */
public final class OverlayTransitionLambda implements Function3 {
    public final int $arity;
    public final Function0 arg0;
    public final boolean arg1;

    public OverlayTransitionLambda(Function0 keyListener, boolean startExpanded) {
        this.$arity = 1;
        this.arg0 = keyListener;
        this.arg1 = startExpanded;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.$arity) {
            case 0: {
                t0.l_2 scope = (t0.l_2) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                return StartupSplashOverlayKt.overlayContent(this.arg1, this.arg0, scope, composer, changed);
            }
            default: {
                m2.s_2 Modifier = (m2.s_2) p0;
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                ComposerImpl $composer = (ComposerImpl) composer2;
                // startReplaceGroup opens a group that end(false) closes just before the return.
                $composer.startReplaceGroup(-196777734);
                long mask = ((a1_2) $composer.consume(b1_2.a)).a;
                boolean changedColor = $composer.changed(mask);
                // The checks are joined with | rather than ||, so e, f and g all run on every pass
                // even after one reports a change; the d_2 callback is rebuilt when any input
                // changed or rememberedValue returns the Composer.Empty marker.
                boolean changedListener = changedColor | $composer.changed(this.arg0);
                boolean changedValue = changedListener | $composer.changed(this.arg1);
                Object it = $composer.rememberedValue();
                if (changedValue || it == Composer.Companion.getEmpty()) {
                    it = new d_2(mask, this.arg0, this.arg1);
                    $composer.updateRememberedValue(it);
                }
                m2.s_2 statefulColor = q2.g_2.e(Modifier, (Function1) it);
                $composer.end(false);
                return statefulColor;
            }
        }
    }

    public OverlayTransitionLambda(boolean startExpanded, Function0 keyListener) {
        this.$arity = 0;
        this.arg1 = startExpanded;
        this.arg0 = keyListener;
    }
}
