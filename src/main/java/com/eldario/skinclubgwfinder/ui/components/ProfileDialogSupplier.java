/*
 * Zero-argument action holding a flag and two untyped values whose types depend on $arity. With 0
 * it calls DialogsKt.invokeIfNotPaired with the flag, a callback and a UserProfile; any other
 * value calls StartupSplashOverlayKt.finishWhenVisible with the flag, a u0.c_2 and an action.
 */
package com.eldario.skinclubgwfinder.ui.components;

import com.eldario.skinclubgwfinder.model.UserProfile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument action for the profile dialog or the startup overlay, selected by {@code $arity}.
 */
public final class ProfileDialogSupplier implements Function0 {
    public final int $arity;
    public final boolean arg3;
    public final Object arg0;
    public final Object arg1;

    /**
     * The flag comes last in the constructor but first in both calls.
     */
    public ProfileDialogSupplier(int i, Object arg0, Object arg1, boolean arg3) {
        this.$arity = i;
        this.arg3 = arg3;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public final Object invoke() {
        switch (this.$arity) {
            case 0:
                return DialogsKt.invokeIfNotPaired(this.arg3, (Function1) this.arg0, (UserProfile) this.arg1);
            default:
                return StartupSplashOverlayKt.finishWhenVisible(this.arg3, (u0.c_2) this.arg0, (Function0) this.arg1);
        }
    }
}
