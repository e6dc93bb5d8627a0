/*
 * Implements a three-argument callback where each instance stands for one fixed piece of dialog
 * content, chosen once by the $arity given to the constructor. Cases 0 to 14 only forward the row
 * scope, composer and changed flags to label builders in the dialog and QR scanner singleton
 * holders. Case 15 extends a modifier with a cached draw callback that is rebuilt only when a long
 * read from the composer changes. Case 16 and the default case decide from the changed bitmask
 * whether to emit their content or skip it.
 */
package com.eldario.skinclubgwfinder.ui.components;

import androidx.compose.runtime.Composer;

import b1.c1_2;
import b1.f1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import m2.p_2;

import t1.a1_2;
import t1.b1_2;

import w0.n_2;

import x0.e_2;

import y1.ComposerImpl;

/**
 * Dispatches to one of several dialog composable lambdas, selected by {@code $arity}.
 */
public final class ComposableDialogLambdas implements Function3 {
    /**
     * Fixed at construction; any value above 16 falls through to the default branch.
     */
    public final int $arity;

    public ComposableDialogLambdas(int i) {
        this.$arity = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.$arity) {
            case 0:
                return DialogLabelSingletons.access$lambda__1559816635$lambda$0((c1_2) p0, (Composer) p1, (Integer) p2);
            case 1:
                return DialogLabelSingletons.access$lambda__854566078$lambda$0((c1_2) p0, (Composer) p1, (Integer) p2);
            case 2:
                return DialogLabelSingletons.access$lambda__1834934967$lambda$0((c1_2) p0, (Composer) p1, (Integer) p2);
            case 3:
                return DialogLabelSingletons.access$lambda__679152088$lambda$0((c1_2) p0, (Composer) p1, (Integer) p2);
            case 4:
                return DialogLabelSingletons.access$lambda_2136512300$lambda$0((c1_2) p0, (Composer) p1, (Integer) p2);
            case 5:
                return DialogLabelSingletons.access$lambda__631731944$lambda$0((c1_2) p0, (Composer) p1, (Integer) p2);
            case 6:
                return DialogLabelSingletons.access$lambda__1597348931$lambda$0((c1_2) p0, (Composer) p1, (Integer) p2);
            case 7:
                return DialogLabelSingletons.access$lambda_1158569563$lambda$0((c1_2) p0, (Composer) p1, (Integer) p2);
            case 8:
                return DialogLabelSingletons.access$lambda__588444709$lambda$0((c1_2) p0, (Composer) p1, (Integer) p2);
            case 9:
                return DialogLabelSingletons.access$lambda__723632210$lambda$0((c1_2) p0, (Composer) p1, (Integer) p2);
            case 10:
                return DialogLabelSingletons.access$lambda_1128435952$lambda$0((c1_2) p0, (Composer) p1, (Integer) p2);
            case 11:
                return DialogLabelSingletons.access$lambda__1807107622$lambda$0((c1_2) p0, (Composer) p1, (Integer) p2);
            case 12:
                return QrScannerLabelSingletons.access$lambda_1065696019$lambda$0((c1_2) p0, (Composer) p1, (Integer) p2);
            case 13:
                return QrScannerLabelSingletons.access$lambda__319221269$lambda$0((c1_2) p0, (Composer) p1, (Integer) p2);
            case 14:
                return QrScannerLabelSingletons.access$lambda_1867750509$lambda$0((c1_2) p0, (Composer) p1, (Integer) p2);
            case 15: {
                m2.s_2 composed = (m2.s_2) p0;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ComposerImpl composer2 = (ComposerImpl) composer;
                // startReplaceGroup opens a group under a fixed key and the end(false) before the return
                // closes it, so any new exit added to this case must also close the group.
                composer2.startReplaceGroup(-2126899193);
                long focusBorder = ((a1_2) composer2.consume(b1_2.a)).a;
                boolean changed = composer2.changed(focusBorder);
                Object cached = composer2.rememberedValue();
                // The cached callback is reused across passes and rebuilt only when e reports that
                // the long changed or when rememberedValue returns the Composer.Empty marker.
                if (changed || cached == Composer.Companion.getEmpty()) {
                    cached = new i1.a_2(0, focusBorder);
                    composer2.updateRememberedValue(cached);
                }
                m2.s_2 result = composed.c(q2.g_2.e(p_2.a, (Function1) cached));
                composer2.end(false);
                return result;
            }
            case 16: {
                Function2 dialogRoot = (Function2) p0;
                Composer composer3 = (Composer) p1;
                int changed = (Integer) p2;
                // Only when both bits of mask 6 are clear is the argument itself compared: 4 is
                // ORed in when h reports a change and 2 when it does not.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer3).changedInstance(dialogRoot) ? 4 : 2;
                }
                // Composition is skipped only when the bits worth 2 and 16 are set and bit 1 is
                // clear: changed 18 gives 18 & 19 = 18, so shouldCompose is false, while 20 gives
                // 16 and 19 gives 19, both true.
                boolean shouldCompose = (changed & 19) != 18;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer3;
                // S receives the lowest bit as a force flag next to shouldCompose; when it
                // declines, skipToGroupEnd is called instead of emitting content.
                if (composerImpl.S(forceFlag, shouldCompose)) {
                    // Only the bits of mask 14 are passed on, so the content receives none of the
                    // higher bits.
                    dialogRoot.invoke(composerImpl, Integer.valueOf(changed & 14));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                x0.c_2 sceneSource = (x0.c_2) p0;
                Composer composer4 = (Composer) p1;
                int changed = (Integer) p2;
                if ((changed & 6) == 0) {
                    // Same flag setup as case 16, except that the argument is compared with f
                    // instead of h.
                    changed |= ((ComposerImpl) composer4).changed(sceneSource) ? 4 : 2;
                }
                boolean shouldCompose = (changed & 19) != 18;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer4;
                if (composerImpl.S(forceFlag, shouldCompose)) {
                    // Builds a modifier chain on p_2.a from fixed values in e_2, then draws the
                    // source's c field through b1.s_2.a with changed flags 0.
                    b1.s_2.a(n_2.e(f1_2.e(f1_2.c(b1.e_2.o(p_2.a, 0.0f, e_2.l, 1), 1.0f), e_2.k), sceneSource.c, t2.y_2.b),
                            composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
