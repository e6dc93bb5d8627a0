/*
 * Implements a two-argument composable callback that holds two objects and a flags value, and
 * dispatches on kind. Kind 0 passes a UI state, a one-argument function, flags and the caller's
 * changed Integer to uiStateContent and returns its result. Every other kind ignores the second
 * invoke argument, derives the final int from flags through y1.r_2.A, calls the matching content
 * function and returns the unit value.
 */
package com.eldario.skinclubgwfinder.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import m2.s_2;

import u0.d1_2;

import v1.g2_2;

import w0.n_2;

import w3.m0_2;

import y1.m1_2;

public final class QrChoiceConfirmAction implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int flags;

    /**
     * Parameter order puts flags and kind before the two captured objects, unlike the field order.
     */
    public QrChoiceConfirmAction(int flags, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                MainUiState mainUiState = (MainUiState) this.first;
                Function1 oneArgFunction = (Function1) this.second;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                return SkinClubAppScreenKt.uiStateContent(mainUiState, oneArgFunction, this.flags, composer, changed);
            }
            case 1: {
                g2.d_2 content = (g2.d_2) this.first;
                Composer composer = (Composer) composerObject;
                // Kind 1 applies the OR with 1 after y1.r_2.A, whereas kinds 2 to 7 OR flags with
                // 1 before calling it.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags) | 1;
                content.f(this.second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                w3.g_2 subject = (w3.g_2) this.first;
                List list = (List) this.second;
                Composer composer = (Composer) composerObject;
                i1.h_2.a(subject, list, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                d1_2 subject = (d1_2) this.first;
                Composer composer = (Composer) composerObject;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                subject.a(this.second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                m0_2 subject = (m0_2) this.first;
                Function2 twoArgFunction = (Function2) this.second;
                Composer composer = (Composer) composerObject;
                g2_2.a(subject, twoArgFunction, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                s_2 subject = (s_2) this.first;
                Function1 oneArgFunction = (Function1) this.second;
                Composer composer = (Composer) composerObject;
                // n_2.a takes the derived flag value first and the subject last, the reverse of
                // the order the other kinds use.
                n_2.a(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), oneArgFunction, subject, composer);
                return Unit.INSTANCE;
            }
            case 6: {
                m1_2 subject = (m1_2) this.first;
                Function2 twoArgFunction = (Function2) this.second;
                Composer composer = (Composer) composerObject;
                y1.r_2.a(subject, twoArgFunction, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // Any kind above 6 expects first to hold an m1_2 array, not the single m1_2 that kind
            // 6 expects.
            default: {
                m1_2[] subjects = (m1_2[]) this.first;
                Function2 twoArgFunction = (Function2) this.second;
                Composer composer = (Composer) composerObject;
                y1.r_2.b(subjects, twoArgFunction, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
