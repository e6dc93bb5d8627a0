/*
 * Two-argument callback that runs a composable again with the five arguments and changed flags it
 * captured, taking the composer from its first argument. $arity 0 calls DialogsKt.showMyQrCode
 * with the captured flags and the received Integer as they are. 1 calls h1_2.a and any other value
 * calls q0_2.a, both with the captured flags after bit 0 is set and the result passed through
 * y1.r_2.A.
 */
package com.eldario.skinclubgwfinder.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.eldario.skinclubgwfinder.model.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import u0.d1_2;
import u0.h1_2;
import u0.z0_2;

import v1.b0_2;
import v1.k2_2;
import v1.q0_2;
import v1.q1_2;

/**
 * Two-argument composable lambda that re-invokes a composable with its captured arguments,
 * selected by {@code $arity}.
 */
public final class DialogStateLambda implements Function2 {
    public final int $arity;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * Flags recorded at capture time; in cases 1 and default the received Integer is unboxed and
     * then ignored.
     */
    public final int changed;

    public DialogStateLambda(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int changed, int i) {
        this.$arity = i;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.$arity) {
            case 0:
                return DialogsKt.showMyQrCode((UserProfile) this.arg0, (String) this.arg1, (String) this.arg2, (Function0) this.arg3, (Function1) this.arg4, this.changed, (Composer) p0, (Integer) p1);
            case 1: {
                d1_2 stateHolder = (d1_2) this.arg0;
                z0_2 itemInfo = (z0_2) this.arg1;
                u0.w_2 itemScope = (u0.w_2) this.arg4;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // ORing with 1 sets the lowest bit before A, so captured flags 6 become 7 and
                // flags 7 stay 7.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // arg2 and arg3 are passed on without a cast.
                h1_2.a(stateHolder, itemInfo, this.arg2, this.arg3, itemScope, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                b0_2 layoutState = (b0_2) this.arg0;
                v1.z0_2 layoutParams = (v1.z0_2) this.arg1;
                q1_2 selectionState = (q1_2) this.arg2;
                k2_2 colorsState = (k2_2) this.arg3;
                Function2 content = (Function2) this.arg4;
                Composer composer2 = (Composer) p0;
                ((Integer) p1).intValue();
                q0_2.a(layoutState, layoutParams, selectionState, colorsState, content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
