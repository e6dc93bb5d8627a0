/*
 * Wraps a one-argument lambda; kind decides how the argument is cast and whether the result also
 * updates the shared static field k2.o_2.d.
 */
package com.eldario.skinclubgwfinder.ui.components;

import kotlin.jvm.functions.Function1;

public final class CacheUpdatingLambda implements Function1 {
    public final int kind;
    public final Function1 inner;

    public CacheUpdatingLambda(Function1 inner, int kind) {
        this.kind = kind;
        this.inner = inner;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return DialogsKt.filterDigitsInput(this.inner, (String) arg);
            case 1:
                k2.g_2 result = (k2.g_2) this.inner.invoke((k2.m_2) arg);
                // Only the update of k2.o_2.d is held under the lock on k2.o_2.c, since inner has
                // already run; if inner throws, k2.o_2.d stays unchanged.
                synchronized (k2.o_2.c) {
                    k2.o_2.d = k2.o_2.d.e(result.g());
                }
                return result;
            default:
                return this.inner.invoke((Long) arg);
        }
    }
}
