/*
 * Keeps one cached instance for each label body used by the dialog code. Each instance is built
 * when the class loads and handed out unchanged by a getter. Every static field wraps either a
 * ComposableDialogLambdas or a b1.c_2 instance in g2.d_2, along with the int from the field's name
 * and false; a small index picks the instance. Fields typed Function3 hold bodies that take a c1_2
 * receiver plus the composer and change flags, while fields typed Function2 hold bodies that take only
 * the composer and flags. Every private body casts the composer to ComposerImpl and asks S whether to
 * emit. It then calls either g2_2.b with a fixed string and styling or skipToGroupEnd, and returns
 * Unit.INSTANCE.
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

public final class DialogLabelSingletons {
    /**
     * This is the only instance. The getters are instance methods, so callers reach the cached
     * fields through it.
     */
    public static final DialogLabelSingletons INSTANCE = new DialogLabelSingletons();

    /**
     * The first g2.d_2 argument repeats the number in the field name, with a leading underscore
     * standing for a minus sign. For example, _lambda$_1559816635 carries -1559816635, and no two
     * fields share a key.
     */
    private static Function3 _lambda$_1559816635 = new g2.d_2(-1559816635, false, new ComposableDialogLambdas(0));

    /**
     * ComposableDialogLambdas indices 0 to 11 go to this file's Function3 fields, and 12 to 14 go to the
     * QR scanner singletons, so 0 to 14 are all in use between the two files.
     */
    private static Function3 _lambda$_1834934967 = new g2.d_2(-1834934967, false, new ComposableDialogLambdas(2));

    /**
     * The Function2 fields here use b1.c_2 with indices 1 to 8. Index 9 belongs to the QR scanner
     * singletons, and neither file uses 0.
     */
    private static Function2 _lambda$_1777333671 = new g2.d_2(-1777333671, false, new b1.c_2(1));

    private static Function2 lambda$78342601 = new g2.d_2(78342601, false, new b1.c_2(2));

    private static Function3 _lambda$_679152088 = new g2.d_2(-679152088, false, new ComposableDialogLambdas(3));

    private static Function3 lambda$2136512300 = new g2.d_2(2136512300, false, new ComposableDialogLambdas(4));

    private static Function2 lambda$50097212 = new g2.d_2(50097212, false, new b1.c_2(3));

    private static Function2 lambda$1507074988 = new g2.d_2(1507074988, false, new b1.c_2(4));

    private static Function2 lambda$371021923 = new g2.d_2(371021923, false, new b1.c_2(5));

    private static Function2 _lambda$_1140495135 = new g2.d_2(-1140495135, false, new b1.c_2(6));

    private static Function3 _lambda$_631731944 = new g2.d_2(-631731944, false, new ComposableDialogLambdas(5));

    private static Function2 lambda$954384070 = new g2.d_2(954384070, false, new b1.c_2(7));

    private static Function3 _lambda$_1597348931 = new g2.d_2(-1597348931, false, new ComposableDialogLambdas(6));

    private static Function3 lambda$1158569563 = new g2.d_2(1158569563, false, new ComposableDialogLambdas(7));

    private static Function2 lambda$1190977188 = new g2.d_2(1190977188, false, new b1.c_2(8));

    private static Function3 _lambda$_588444709 = new g2.d_2(-588444709, false, new ComposableDialogLambdas(8));

    private static Function3 _lambda$_723632210 = new g2.d_2(-723632210, false, new ComposableDialogLambdas(9));

    private static Function3 lambda$1128435952 = new g2.d_2(1128435952, false, new ComposableDialogLambdas(10));

    private static Function3 _lambda$_1807107622 = new g2.d_2(-1807107622, false, new ComposableDialogLambdas(11));

    /**
     * Index 1 sits on the last field, so field order does not follow index order. Match fields to
     * bodies by the number in their names, not by position.
     */
    private static Function3 _lambda$_854566078 = new g2.d_2(-854566078, false, new ComposableDialogLambdas(1));

    // Entry points through which the lambda classes reach the private bodies below.
    public static Unit access$lambda_78342601$lambda$0(Composer $composer, int $changed) {
        return lambda_78342601$lambda$0($composer, $changed);
    }

    public static Unit access$lambda_2136512300$lambda$0(c1_2 $this$Button, Composer $composer, int $changed) {
        return lambda_2136512300$lambda$0($this$Button, $composer, $changed);
    }

    public static Unit access$lambda_50097212$lambda$0(Composer $composer, int $changed) {
        return lambda_50097212$lambda$0($composer, $changed);
    }

    public static Unit access$lambda__1777333671$lambda$0(Composer $composer, int $changed) {
        return lambda__1777333671$lambda$0($composer, $changed);
    }

    public static Unit access$lambda__1597348931$lambda$0(c1_2 $this$Button, Composer $composer, int $changed) {
        return lambda__1597348931$lambda$0($this$Button, $composer, $changed);
    }

    public static Unit access$lambda__588444709$lambda$0(c1_2 $this$OutlinedButton, Composer $composer, int $changed) {
        return lambda__588444709$lambda$0($this$OutlinedButton, $composer, $changed);
    }

    public static Unit access$lambda__1807107622$lambda$0(c1_2 $this$Button, Composer $composer, int $changed) {
        return lambda__1807107622$lambda$0($this$Button, $composer, $changed);
    }

    public static Unit access$lambda_1190977188$lambda$0(Composer $composer, int $changed) {
        return lambda_1190977188$lambda$0($composer, $changed);
    }

    public static Unit access$lambda_954384070$lambda$0(Composer $composer, int $changed) {
        return lambda_954384070$lambda$0($composer, $changed);
    }

    public static Unit access$lambda__631731944$lambda$0(c1_2 $this$Button, Composer $composer, int $changed) {
        return lambda__631731944$lambda$0($this$Button, $composer, $changed);
    }

    public static Unit access$lambda__854566078$lambda$0(c1_2 $this$Button, Composer $composer, int $changed) {
        return lambda__854566078$lambda$0($this$Button, $composer, $changed);
    }

    public static Unit access$lambda_1128435952$lambda$0(c1_2 $this$Button, Composer $composer, int $changed) {
        return lambda_1128435952$lambda$0($this$Button, $composer, $changed);
    }

    public static Unit access$lambda_1158569563$lambda$0(c1_2 $this$Row, Composer $composer, int $changed) {
        return lambda_1158569563$lambda$0($this$Row, $composer, $changed);
    }

    public static Unit access$lambda_371021923$lambda$0(Composer $composer, int $changed) {
        return lambda_371021923$lambda$0($composer, $changed);
    }

    public static Unit access$lambda__679152088$lambda$0(c1_2 $this$Button, Composer $composer, int $changed) {
        return lambda__679152088$lambda$0($this$Button, $composer, $changed);
    }

    public static Unit access$lambda__723632210$lambda$0(c1_2 $this$Row, Composer $composer, int $changed) {
        return lambda__723632210$lambda$0($this$Row, $composer, $changed);
    }

    public static Unit access$lambda__1140495135$lambda$0(Composer $composer, int $changed) {
        return lambda__1140495135$lambda$0($composer, $changed);
    }

    public static Unit access$lambda__1834934967$lambda$0(c1_2 $this$OutlinedButton, Composer $composer, int $changed) {
        return lambda__1834934967$lambda$0($this$OutlinedButton, $composer, $changed);
    }

    public static Unit access$lambda_1507074988$lambda$0(Composer $composer, int $changed) {
        return lambda_1507074988$lambda$0($composer, $changed);
    }

    public static Unit access$lambda__1559816635$lambda$0(c1_2 $this$Button, Composer $composer, int $changed) {
        return lambda__1559816635$lambda$0($this$Button, $composer, $changed);
    }

    /**
     * The getters only read the fields, and nothing in this file reassigns them, so each call
     * returns the same object built at class load.
     */
    public final Function3 getLambda$_1559816635$app() {
        return _lambda$_1559816635;
    }

    public final Function3 getLambda$_1834934967$app() {
        return _lambda$_1834934967;
    }

    public final Function2 getLambda$_1777333671$app() {
        return _lambda$_1777333671;
    }

    public final Function2 getLambda$78342601$app() {
        return lambda$78342601;
    }

    public final Function3 getLambda$_679152088$app() {
        return _lambda$_679152088;
    }

    public final Function3 getLambda$2136512300$app() {
        return lambda$2136512300;
    }

    public final Function2 getLambda$50097212$app() {
        return lambda$50097212;
    }

    public final Function2 getLambda$1507074988$app() {
        return lambda$1507074988;
    }

    public final Function2 getLambda$371021923$app() {
        return lambda$371021923;
    }

    public final Function2 getLambda$_1140495135$app() {
        return _lambda$_1140495135;
    }

    public final Function3 getLambda$_631731944$app() {
        return _lambda$_631731944;
    }

    public final Function2 getLambda$954384070$app() {
        return lambda$954384070;
    }

    public final Function3 getLambda$_1597348931$app() {
        return _lambda$_1597348931;
    }

    public final Function3 getLambda$1158569563$app() {
        return lambda$1158569563;
    }

    public final Function2 getLambda$1190977188$app() {
        return lambda$1190977188;
    }

    public final Function3 getLambda$_588444709$app() {
        return _lambda$_588444709;
    }

    public final Function3 getLambda$_723632210$app() {
        return _lambda$_723632210;
    }

    public final Function3 getLambda$1128435952$app() {
        return lambda$1128435952;
    }

    public final Function3 getLambda$_1807107622$app() {
        return _lambda$_1807107622;
    }

    public final Function3 getLambda$_854566078$app() {
        return _lambda$_854566078;
    }

    /**
     * Label with t2.s_2.c as the third argument and x.c_2.B(12.5d) as the fourth. The c1_2
     * receiver is passed in but never read, as in every three-argument body here.
     */
    private static final Unit lambda_1128435952$lambda$0(c1_2 $this$Button, Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // S gets bit 0 of $changed and whether bits 0 and 4 together differ from 16. For $changed
        // 16, 16 & 17 = 16 gives false, while 17 and 0 both give true.
        if (composerImpl.S($changed & 1, ($changed & 17) != 16)) {
            g2_2.b("Done", null, t2.s_2.c, x.c_2.B(12.5d), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24966, 0, 262122);
        } else {
            // skipToGroupEnd is the only call on the false path: no text is emitted, and the body
            // still returns Unit.INSTANCE.
            composerImpl.skipToGroupEnd();
        }

        // Every body returns this same Unit.INSTANCE, so callers get no data back from the label
        // bodies.
        return Unit.INSTANCE;
    }

    /**
     * Only this body and the Copy Code body pass 1 as the twelfth argument, and both use 24576
     * rather than 0 as the second trailing int. This one also adds a4.l_2.N and the cyan value.
     */
    private static final Unit lambda_1158569563$lambda$0(c1_2 $this$Row, Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.S($changed & 1, ($changed & 17) != 16)) {
            g2_2.b("My QR Code", null, ScColors.INSTANCE.getCyan_0d7_KjU(), x.c_2.B(12.5d), a4.l_2.N, null, 0L, null, 0L, 0, false, 1, 0, null, composerImpl, 1597446, 24576, 245674);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * The third argument is the muted value run through t2.s_2.c with 0.6f.
     * lambda_371021923$lambda$0 has the same string and arguments, so editing one leaves the other
     * as it is.
     */
    private static final Unit lambda_1190977188$lambda$0(Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // Two-argument bodies test mask 3 against 2 instead. For $changed 2, 2 & 3 = 2 gives
        // false, while 3 or 0 give true; both forms pass bit 0 first.
        if (composerImpl.S($changed & 1, ($changed & 3) != 2)) {
            g2_2.b("http://192.168.1.50:47821", null, t2.s_2.c(0.6f, ScColors.INSTANCE.getMuted_0d7_KjU()), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Same arguments as the other muted 0.6f bodies; only the string differs.
     */
    private static final Unit lambda_1507074988$lambda$0(Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.S($changed & 1, ($changed & 3) != 2)) {
            g2_2.b("steamcommunity.com/profiles/7656...", null, t2.s_2.c(0.6f, ScColors.INSTANCE.getMuted_0d7_KjU()), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Cancel label with the getTextSoft_0d7_KjU value. lambda__1834934967$lambda$0 repeats it
     * exactly, under an OutlinedButton receiver.
     */
    private static final Unit lambda_2136512300$lambda$0(c1_2 $this$Button, Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.S($changed & 1, ($changed & 17) != 16)) {
            g2_2.b("Cancel", null, ScColors.INSTANCE.getTextSoft_0d7_KjU(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Has its own key and field, although its body matches lambda_1190977188$lambda$0 argument for
     * argument.
     */
    private static final Unit lambda_371021923$lambda$0(Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.S($changed & 1, ($changed & 3) != 2)) {
            g2_2.b("http://192.168.1.50:47821", null, t2.s_2.c(0.6f, ScColors.INSTANCE.getMuted_0d7_KjU()), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Heading text with 0L as the third argument, x.c_2.C(16) rather than x.c_2.B, and a4.l_2.O.
     * lambda__1777333671$lambda$0 uses the same arguments with a different string.
     */
    private static final Unit lambda_50097212$lambda$0(Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.S($changed & 1, ($changed & 3) != 2)) {
            g2_2.b("SETTINGS", null, 0L, x.c_2.C(16), a4.l_2.O, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597446, 0, 262062);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * The muted 0.6f pattern again. The final 262138 is shared by every call here whose fourth and
     * fifth arguments are 0L and null.
     */
    private static final Unit lambda_78342601$lambda$0(Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.S($changed & 1, ($changed & 3) != 2)) {
            g2_2.b("https://giveaways.example/010926/", null, t2.s_2.c(0.6f, ScColors.INSTANCE.getMuted_0d7_KjU()), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Uses 0.65f where the other muted bodies use 0.6f, so this is the one to change if only this
     * text should differ.
     */
    private static final Unit lambda_954384070$lambda$0(Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.S($changed & 1, ($changed & 3) != 2)) {
            g2_2.b("New user name", null, t2.s_2.c(0.65f, ScColors.INSTANCE.getMuted_0d7_KjU()), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Passes the muted getter directly without t2.s_2.c, unlike the 0.6f bodies.
     */
    private static final Unit lambda__1140495135$lambda$0(Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.S($changed & 1, ($changed & 3) != 2)) {
            g2_2.b("Profile name", null, ScColors.INSTANCE.getMuted_0d7_KjU(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Passes t2.s_2.c as a field rather than a call, with 390 as the first trailing int. The OK,
     * Save and Allow Camera bodies have the same shape.
     */
    private static final Unit lambda__1559816635$lambda$0(c1_2 $this$Button, Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.S($changed & 1, ($changed & 17) != 16)) {
            g2_2.b("Check & Add", null, t2.s_2.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 390, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Takes an OutlinedButton receiver, but its body is identical to lambda_2136512300$lambda$0,
     * which takes a Button receiver.
     */
    private static final Unit lambda__1834934967$lambda$0(c1_2 $this$OutlinedButton, Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.S($changed & 1, ($changed & 17) != 16)) {
            g2_2.b("Cancel", null, ScColors.INSTANCE.getTextSoft_0d7_KjU(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Adds a4.l_2.N as the fifth argument. Compared with the plain t2.s_2.c labels, its trailing
     * ints are 1573254 and 262074.
     */
    private static final Unit lambda__1597348931$lambda$0(c1_2 $this$Button, Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.S($changed & 1, ($changed & 17) != 16)) {
            g2_2.b("Add", null, t2.s_2.c, 0L, a4.l_2.N, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1573254, 0, 262074);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Same heading arguments as the SETTINGS body; only the string differs.
     */
    private static final Unit lambda__1777333671$lambda$0(Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.S($changed & 1, ($changed & 3) != 2)) {
            g2_2.b("ADD GIVEAWAY LINKS", null, 0L, x.c_2.C(16), a4.l_2.O, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597446, 0, 262062);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * The only Cancel body in this file that passes x.c_2.B(12.5d), and its trailing ints are
     * 24582 and 262122 rather than 6 and 262138.
     */
    private static final Unit lambda__1807107622$lambda$0(c1_2 $this$Button, Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.S($changed & 1, ($changed & 17) != 16)) {
            g2_2.b("Cancel", null, ScColors.INSTANCE.getTextSoft_0d7_KjU(), x.c_2.B(12.5d), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24582, 0, 262122);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * The only body here that fills both the fourth and fifth arguments along with a non-zero
     * third, and it ends in 262058.
     */
    private static final Unit lambda__588444709$lambda$0(c1_2 $this$OutlinedButton, Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.S($changed & 1, ($changed & 17) != 16)) {
            g2_2.b("Connect Manual URL", null, ScColors.INSTANCE.getCyan_0d7_KjU(), x.c_2.B(12.5d), a4.l_2.N, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597446, 0, 262058);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Save label using getBg_0d7_KjU and a4.l_2.O. lambda__679152088$lambda$0 also shows Save, but
     * with t2.s_2.c and no fifth argument.
     */
    private static final Unit lambda__631731944$lambda$0(c1_2 $this$Button, Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.S($changed & 1, ($changed & 17) != 16)) {
            g2_2.b("Save", null, ScColors.INSTANCE.getBg_0d7_KjU(), 0L, a4.l_2.O, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1572870, 0, 262074);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Plain Save label; the other Save body is the getBg_0d7_KjU variant.
     */
    private static final Unit lambda__679152088$lambda$0(c1_2 $this$Button, Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.S($changed & 1, ($changed & 17) != 16)) {
            g2_2.b("Save", null, t2.s_2.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 390, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Row content with the cyan value, 12.5d and a twelfth argument of 1. It matches the My QR
     * Code row except that it has no a4.l_2.N.
     */
    private static final Unit lambda__723632210$lambda$0(c1_2 $this$Row, Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.S($changed & 1, ($changed & 17) != 16)) {
            g2_2.b("Copy Code", null, ScColors.INSTANCE.getCyan_0d7_KjU(), x.c_2.B(12.5d), null, null, 0L, null, 0L, 0, false, 1, 0, null, composerImpl, 24582, 24576, 245738);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Plain t2.s_2.c label with the same trailing ints as Check & Add and Save.
     */
    private static final Unit lambda__854566078$lambda$0(c1_2 $this$Button, Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.S($changed & 1, ($changed & 17) != 16)) {
            g2_2.b("OK", null, t2.s_2.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 390, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
