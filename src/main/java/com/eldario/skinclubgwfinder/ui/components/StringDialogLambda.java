/*
 * Holds one string and replays it into a DialogsKt composable: kind 0 calls InfoAlertText, and
 * every other kind calls InfoAlertBody, both with the composer and the changed value unboxed from
 * an Integer.
 */
package com.eldario.skinclubgwfinder.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class StringDialogLambda implements Function2 {
    public final int kind;
    public final String text;

    public StringDialogLambda(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return DialogsKt.InfoAlertText(this.text, (Composer) composer, ((Integer) changed).intValue());
            default:
                return DialogsKt.InfoAlertBody(this.text, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
