/*
 * Packs the arguments of one of two composable calls into one object so the call can be run again
 * through invoke, which receives the composer and changed values. The constructor used fixes kind,
 * and kind decides how the six Object fields are cast back, so each constructor's field layout
 * must match its branch in invoke.
 */
package com.eldario.skinclubgwfinder.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.eldario.skinclubgwfinder.model.QrSyncPayload;
import com.eldario.skinclubgwfinder.model.UserProfile;

import g2.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class QrSyncDialogLambda implements Function2 {
    /**
     * Set only by the constructors, 0 for the QR-sync form and 1 for the d_2 receiver form; a
     * mismatched layout would fail with a ClassCastException in invoke.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final int changedBits;

    public QrSyncDialogLambda(QrSyncPayload qrSyncPayload, UserProfile userProfile, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, int changedBits) {
        this.kind = 0;
        this.first = qrSyncPayload;
        this.second = userProfile;
        this.third = firstAction;
        this.fourth = secondAction;
        this.fifth = thirdAction;
        this.sixth = fourthAction;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return DialogsKt.showQrUserChoice((QrSyncPayload) this.first, (UserProfile) this.second, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, (Function0) this.sixth, this.changedBits, (Composer) composer, ((Integer) changed).intValue());
            default:
                ((d_2) this.first).c(this.second, (Boolean) this.third, this.fourth, this.fifth, this.sixth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits) | 1);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 1 layout: first must be a d_2 and third a Boolean, because invoke casts them that way.
     */
    public QrSyncDialogLambda(d_2 receiver, Object value, Boolean flag, Object firstExtra, Object secondExtra, Object thirdExtra, int changedBits) {
        this.kind = 1;
        this.first = receiver;
        this.second = value;
        this.third = flag;
        this.fourth = firstExtra;
        this.fifth = secondExtra;
        this.sixth = thirdExtra;
        this.changedBits = changedBits;
    }
}
