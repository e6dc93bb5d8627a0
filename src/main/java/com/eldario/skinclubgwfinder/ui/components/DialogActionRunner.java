/*
 * Zero-argument action with four untyped captured values. $arity 0 forwards a callback, a
 * UserProfile and two y1.u0_2 values to DialogsKt.submitPairedProfile. Any other value compares
 * two floats with the pair stored on a u0.b0_2 and, only when they differ, stores the new pair and
 * starts a new u0.u0_2 run for it.
 */
package com.eldario.skinclubgwfinder.ui.components;

import com.eldario.skinclubgwfinder.model.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import u0.b0_2;
import u0.d_2;

import y1.u0_2;

/**
 * Zero-argument action that submits a paired profile or restarts an overscroll animation,
 * selected by {@code $arity}.
 */
public final class DialogActionRunner implements Function0 {
    public final int $arity;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public DialogActionRunner(Object arg0, Object arg1, Object arg2, Object arg3, int i) {
        this.$arity = i;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke() {
        switch (this.$arity) {
            case 0:
                return DialogsKt.submitPairedProfile((Function2) this.arg0, (UserProfile) this.arg1, (u0_2) this.arg2, (u0_2) this.arg3);
            default:
                Float firstValue = (Float) this.arg0;
                b0_2 restoreOverscrollStretch = (b0_2) this.arg1;
                Float secondValue = (Float) this.arg2;
                u0.a0_2 coroutineScope = (u0.a0_2) this.arg3;
                // Float.equals makes a repeat of the stored pair a no-op: with J 0 and K 1,
                // calling with 0 and 1 returns at once, while 0 and 2 replaces M, sets Q.b to
                // true, clears N and sets O.
                if (!firstValue.equals(restoreOverscrollStretch.J) || !secondValue.equals(restoreOverscrollStretch.K)) {
                    restoreOverscrollStretch.J = firstValue;
                    restoreOverscrollStretch.K = secondValue;
                    restoreOverscrollStretch.M = new u0.u0_2(coroutineScope, d_2.j, firstValue, secondValue, null);
                    restoreOverscrollStretch.Q.b.setValue(Boolean.TRUE);
                    restoreOverscrollStretch.N = false;
                    restoreOverscrollStretch.O = true;
                }
                return Unit.INSTANCE;
        }
    }
}
