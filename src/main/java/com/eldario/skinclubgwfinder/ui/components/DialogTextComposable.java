/*
 * Three-argument row callback holding one string; it casts the row, composer and changed flags
 * once, then passes them with the string to DialogsKt.mergeOption when $arity is 0 and to
 * DialogsKt.openSeparateOption otherwise.
 */
package com.eldario.skinclubgwfinder.ui.components;

import androidx.compose.runtime.Composer;

import b1.c1_2;

import kotlin.jvm.functions.Function3;

/**
 * Row content lambda for a dialog option, selected by {@code $arity}.
 */
public final class DialogTextComposable implements Function3 {
    public final int $arity;
    public final String arg0;

    public DialogTextComposable(String text, int i) {
        this.$arity = i;
        this.arg0 = text;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int i = this.$arity;
        c1_2 row = (c1_2) p0;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        switch (i) {
            case 0:
                return DialogsKt.mergeOption(this.arg0, row, composer, changed);
            default:
                return DialogsKt.openSeparateOption(this.arg0, row, composer, changed);
        }
    }
}
