/*
 * Implements a two-argument composable callback whose integer kind picks the target; invoke casts
 * its first argument to Composer, casts the three stored slots as that kind requires, and calls the
 * matching content function with the stored flags. Kinds 0 to 3 pass the caller's second argument
 * through as an Integer and return the callee's result. Kinds 4 to 12 and the default ignore that
 * argument, derive the trailing int from flags through y1.r_2.A and return the unit value. The
 * constructor used decides which slot holds which value, so it must agree with the casts of the
 * chosen kind.
 */
package com.eldario.skinclubgwfinder.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.eldario.skinclubgwfinder.model.AppSettings;
import com.eldario.skinclubgwfinder.ui.components.DialogsKt;

import e1.n_2;
import e1.r0_2;

import app.coroutine.e2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import m2.s_2;

import y1.l1_2;

public final class DialogRetryAction implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int flags;
    public final Object third;

    /**
     * Puts the action in second and the third parameter in third, which suits kinds such as 0 and
     * 3, where invoke reads the zero-argument function from second.
     */
    public DialogRetryAction(Object first, Object third, Function0 action, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = action;
        this.flags = flags;
    }

    public DialogRetryAction(Object first, Object second, Object third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Always yields kind 12; the fourth parameter is not stored, and flags becomes the last
     * argument of x0.f_2.b.
     */
    public DialogRetryAction(s_2 subject, x0.c_2 value, Function1 callback, int unused, int flags) {
        this.kind = 12;
        this.first = subject;
        this.second = value;
        this.third = callback;
        this.flags = flags;
    }

    /**
     * Always yields kind 4; the last parameter is ignored, and flags goes to n_2.d as its third
     * argument.
     */
    public DialogRetryAction(d1.i_2 lazyListState, Object second, int flags, Object third, int ignored) {
        this.kind = 4;
        this.first = lazyListState;
        this.second = second;
        this.flags = flags;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Object preComposeTopLevel;
        switch (this.kind) {
            case 0: {
                MainViewModel model = (MainViewModel) this.first;
                Function0 zeroArgFunction = (Function0) this.second;
                Function0 redactedContent = (Function0) this.third;
                Composer composer = (Composer) composerObject;
                // Kinds 0 to 3 unbox the second argument, so a null or non-Integer value fails at
                // this point.
                int force = (Integer) changedObject;
                preComposeTopLevel = SkinClubAppScreenKt.mainScreenContent(
                        model,
                        zeroArgFunction,
                        redactedContent,
                        this.flags,
                        composer,
                        force
                );
                return preComposeTopLevel;
            }
            case 1: {
                AppSettings settings = (AppSettings) this.first;
                Function0 zeroArgFunction = (Function0) this.second;
                Function1 oneArgFunction = (Function1) this.third;
                Composer composer = (Composer) composerObject;
                int force = (Integer) changedObject;
                preComposeTopLevel = DialogsKt.showSettingsDialog(
                        settings,
                        zeroArgFunction,
                        oneArgFunction,
                        this.flags,
                        composer,
                        force
                );
                return preComposeTopLevel;
            }
            case 2: {
                String label = (String) this.first;
                String value = (String) this.second;
                Function1 oneArgFunction = (Function1) this.third;
                Composer composer = (Composer) composerObject;
                int force = (Integer) changedObject;
                preComposeTopLevel = DialogsKt.showSettingNumberField(
                        label,
                        value,
                        oneArgFunction,
                        this.flags,
                        composer,
                        force
                );
                return preComposeTopLevel;
            }
            case 3: {
                String title = (String) this.first;
                String message = (String) this.third;
                Function0 zeroArgFunction = (Function0) this.second;
                Composer composer = (Composer) composerObject;
                int force = (Integer) changedObject;
                preComposeTopLevel = DialogsKt.showInfoAlert(
                        title,
                        message,
                        zeroArgFunction,
                        this.flags,
                        composer,
                        force
                );
                return preComposeTopLevel;
            }
            case 4: {
                d1.i_2 lazyListState = (d1.i_2) this.first;
                Object lazyGridState = this.second;
                Composer composer = (Composer) composerObject;
                // Here the trailing value is RecomposeScopeImplKt.updateChangedFlags(1) no matter what
                // flags holds, and flags is passed as its own argument instead.
                n_2.d(
                        lazyListState,
                        lazyGridState,
                        this.flags,
                        this.third,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(1)
                );
                return Unit.INSTANCE;
            }
            case 5: {
                r0_2 items = (r0_2) this.first;
                g2.d_2 content = (g2.d_2) this.third;
                Composer composer = (Composer) composerObject;
                // flags is ORed with 1 before y1.r_2.A is applied, so flags 6 is passed in as 7.
                items.d(
                        this.second,
                        content,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );
                return Unit.INSTANCE;
            }
            case 6: {
                g2.d_2 content = (g2.d_2) this.first;
                Composer composer = (Composer) composerObject;
                // Here the OR with 1 is applied to the output of y1.r_2.A rather than to its
                // input, as neighbouring kinds do, so bit 0 is set after the transformation.
                content.e(
                        this.second,
                        this.third,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags) | 1
                );
                return Unit.INSTANCE;
            }
            case 7: {
                e2_2 animateFloatAsState = (e2_2) this.first;
                Object[] transitionState = (Object[]) this.second;
                Function1 callback = (Function1) this.third;
                Composer composer = (Composer) composerObject;
                animateFloatAsState.b(
                        transitionState,
                        callback,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );
                return Unit.INSTANCE;
            }
            case 8: {
                j2.e_2 slideVertically = (j2.e_2) this.first;
                g2.d_2 content = (g2.d_2) this.third;
                Composer composer = (Composer) composerObject;
                slideVertically.d(
                        this.second,
                        content,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );
                return Unit.INSTANCE;
            }
            case 9: {
                // The action is read from second and the content from third, which matches the
                // slot layout of the first constructor.
                l1.g_2 receiver = (l1.g_2) this.first;
                p1.d_2 content = (p1.d_2) this.third;
                Function0 action = (Function0) this.second;
                Composer composer = (Composer) composerObject;
                n1.l_2.c(receiver, content, action, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                s_2 subject = (s_2) this.first;
                l1_2 value = (l1_2) this.second;
                g2.d_2 content = (g2.d_2) this.third;
                Composer composer = (Composer) composerObject;
                b0.k_2.c(subject, value, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                t1.l_2 subject = (t1.l_2) this.first;
                m2.e_2 value = (m2.e_2) this.second;
                g2.d_2 content = (g2.d_2) this.third;
                Composer composer = (Composer) composerObject;
                a0.f_2.b(subject, value, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                s_2 subject = (s_2) this.first;
                x0.c_2 value = (x0.c_2) this.second;
                Function1 callback = (Function1) this.third;
                Composer composer = (Composer) composerObject;
                // As in kind 4, RecomposeScopeImplKt.updateChangedFlags(1) is the fifth argument, and the
                // raw flags follow as a sixth.
                x0.f_2.b(
                        subject,
                        value,
                        callback,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(1),
                        this.flags
                );
                return Unit.INSTANCE;
            }
            // Any kind above 12 arrives here, and the slot order differs from kind 12: the x0.c_2
            // value is in first and the s_2 subject is in second.
            default: {
                x0.c_2 value = (x0.c_2) this.first;
                s_2 subject = (s_2) this.second;
                g2.d_2 content = (g2.d_2) this.third;
                Composer composer = (Composer) composerObject;
                x0.f_2.a(
                        value,
                        subject,
                        content,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );
                return Unit.INSTANCE;
            }
        }
    }

}
