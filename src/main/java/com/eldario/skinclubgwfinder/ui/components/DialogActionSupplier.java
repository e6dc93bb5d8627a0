/*
 * Holds a callback and a y1.u0_2 value and, when invoked, passes both to one helper picked by
 * $arity: 0 to DialogsKt.submitTrimmedValue, 1 to DialogsKt.submitSyncUrl, and any other value to
 * QrScannerDialogKt.submitManualCode, returning its result.
 */
package com.eldario.skinclubgwfinder.ui.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import y1.u0_2;

/**
 * Zero-argument action that passes a callback and its state to a dialog helper selected by {@code $arity}.
 */
public final class DialogActionSupplier implements Function0 {
    public final int $arity;
    public final Function1 arg0;
    public final u0_2 arg1;

    public DialogActionSupplier(Function1 callback, u0_2 recomposeScope, int i) {
        this.$arity = i;
        this.arg0 = callback;
        this.arg1 = recomposeScope;
    }

    @Override
    public final Object invoke() {
        switch (this.$arity) {
            case 0:
                return DialogsKt.submitTrimmedValue(this.arg0, this.arg1);
            case 1:
                return DialogsKt.submitSyncUrl(this.arg0, this.arg1);
            default:
                return QrScannerDialogKt.submitManualCode(this.arg0, this.arg1);
        }
    }
}
