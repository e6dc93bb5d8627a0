/*
 * Caches four label bodies for the QR scanner dialog in the same way as the dialog singletons.
 * Each static field wraps ComposableDialogLambdas index 12 to 14, or b1.c_2 index 9, in g2.d_2
 * with the key from its name, and the getters return those fixed objects. Each body checks S, then
 * either calls g2_2.b with its string or calls skipToGroupEnd, and returns Unit.INSTANCE.
 */
package com.eldario.skinclubgwfinder.ui.components;

import androidx.compose.runtime.Composer;

import b1.c1_2;

import com.eldario.skinclubgwfinder.ui.theme.ScColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import v1.g2_2;

import y1.ComposerImpl;

public final class QrScannerLabelSingletons {
    public static final QrScannerLabelSingletons INSTANCE = new QrScannerLabelSingletons();

    /**
     * These indices pick up after the ones used in the dialog singletons, so none of them
     * overlaps.
     */
    private static Function3 lambda$1065696019 = new g2.d_2(1065696019, false, new ComposableDialogLambdas(12));

    private static Function2 lambda$1547650932 = new g2.d_2(1547650932, false, new b1.c_2(9));

    private static Function3 _lambda$_319221269 = new g2.d_2(-319221269, false, new ComposableDialogLambdas(13));

    private static Function3 lambda$1867750509 = new g2.d_2(1867750509, false, new ComposableDialogLambdas(14));

    // Entry points through which the lambda classes reach the private bodies below.
    public static Unit access$lambda_1867750509$lambda$0(c1_2 $this$Button, Composer $composer, int $changed) {
        return lambda_1867750509$lambda$0($this$Button, $composer, $changed);
    }

    public static Unit access$lambda__319221269$lambda$0(c1_2 $this$Button, Composer $composer, int $changed) {
        return lambda__319221269$lambda$0($this$Button, $composer, $changed);
    }

    public static Unit access$lambda_1547650932$lambda$0(Composer $composer, int $changed) {
        return lambda_1547650932$lambda$0($composer, $changed);
    }

    public static Unit access$lambda_1065696019$lambda$0(c1_2 $this$Button, Composer $composer, int $changed) {
        return lambda_1065696019$lambda$0($this$Button, $composer, $changed);
    }

    public final Function3 getLambda$1065696019$app() {
        return lambda$1065696019;
    }

    public final Function2 getLambda$1547650932$app() {
        return lambda$1547650932;
    }

    public final Function3 getLambda$_319221269$app() {
        return _lambda$_319221269;
    }

    public final Function3 getLambda$1867750509$app() {
        return lambda$1867750509;
    }

    /**
     * Uses mask 17 against 16 like the other Button bodies: $changed 16 skips the group, and 17
     * emits the label.
     */
    private static final Unit lambda_1065696019$lambda$0(c1_2 $this$Button, Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.S($changed & 1, ($changed & 17) != 16)) {
            g2_2.b("Allow Camera", null, t2.s_2.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 390, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Two-argument body tested with mask 3 against 2. It passes the muted getter straight through,
     * without t2.s_2.c.
     */
    private static final Unit lambda_1547650932$lambda$0(Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.S($changed & 1, ($changed & 3) != 2)) {
            g2_2.b("Paste http://192.168.x.x:47821 or QR JSON", null, ScColors.INSTANCE.getMuted_0d7_KjU(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * The only Cancel body that uses x.c_2.B(11.5d); the Cancel bodies in the dialog singletons
     * use 12.5d or no size at all.
     */
    private static final Unit lambda_1867750509$lambda$0(c1_2 $this$Button, Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.S($changed & 1, ($changed & 17) != 16)) {
            g2_2.b("Cancel", null, ScColors.INSTANCE.getTextSoft_0d7_KjU(), x.c_2.B(11.5d), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24582, 0, 262122);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Plain t2.s_2.c label whose trailing ints, 390, 0 and 262138, match the Allow Camera body.
     */
    private static final Unit lambda__319221269$lambda$0(c1_2 $this$Button, Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.S($changed & 1, ($changed & 17) != 16)) {
            g2_2.b("Connect & Sync", null, t2.s_2.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 390, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
