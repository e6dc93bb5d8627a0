/*
 * MainActivity's composable content: kind 1 is the themed root set on the Compose view, kind 0 the
 * main screen inside the theme.
 */
package com.eldario.skinclubgwfinder;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final MainActivity activity;
    public final int kind;

    public ScreenContent(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (this.kind == 1) {
            return MainActivity.themeContent(this.activity, (Composer) composer, (Integer) changed);
        }
        return MainActivity.appScreenContent(this.activity, (Composer) composer, (Integer) changed);
    }
}
