/*
 * Captures a no-argument callback, a result callback and an int mode. On invoke it hands them,
 * with the composer and changed value, to DialogsKt.showAddLinksDialog for kind 0 or to
 * QrScannerDialogKt.invokeQrScannerDialog for any other kind. changed must be an Integer or the
 * unboxing cast throws.
 */
package com.eldario.skinclubgwfinder.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScannerDialogLambda implements Function2 {
    public final int kind;
    public final Function0 callback;
    public final Function1 onResult;
    public final int mode;

    public ScannerDialogLambda(Function0 callback, Function1 onResult, int mode, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.onResult = onResult;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return DialogsKt.showAddLinksDialog(this.callback, this.onResult, this.mode, (Composer) composer, ((Integer) changed).intValue());
            default:
                return QrScannerDialogKt.invokeQrScannerDialog(this.callback, this.onResult, this.mode, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
