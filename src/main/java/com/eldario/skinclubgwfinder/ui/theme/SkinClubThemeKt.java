/*
 * Sets up a dark Compose theme and a background for a skin-club screen. A fixed color scheme and
 * five text styles are built once as static fields, and SkinClubMobileTheme passes both, with the
 * caller's content, to q0_2.b. SkinClubBackdrop fills its modifier's area and attaches a cached
 * drawing step that places three glows at fixed fractions of the drawn size. The public static
 * wrappers let other classes reach the private lambdas, and chamferShape_kHDZbjc keeps one shape
 * built from the cut size.
 */
package com.eldario.skinclubgwfinder.ui.theme;

import a.a_2;

import a4.l_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import b1.e_2;
import b1.f1_2;

import effects.n_2;

import g3.d0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import m2.p_2;

import q2.g_2;
import q2.h_2;

import t2.i0_2;
import t2.n0_2;
import t2.s_2;

import v1.b0_2;
import v1.c0_2;
import v1.k2_2;
import v1.q0_2;

import w3.m0_2;

import x.c_2;

import x1.d_2;

import y1.ComposerImpl;
import y1.n1_2;
import y1.p2_2;
import y1.r_2;

public final class SkinClubThemeKt {

    static {
        // Read of the material defaults holder; the value itself is not used
        p2_2 materialDefaults = c0_2.a;
    }

    /**
     * Arguments are positional, so swapping two of them changes which role each color plays; every
     * slot not taken from ScColors gets a d_2 constant.
     */
    private static final b0_2 SkinClubDarkColorScheme = new b0_2(ScColors.INSTANCE.getHot_0d7_KjU(), s_2.c, ScColors.INSTANCE.getSurface2_0d7_KjU(), ScColors.INSTANCE.getText_0d7_KjU(), d_2.c, ScColors.INSTANCE.getCyan_0d7_KjU(), ScColors.INSTANCE.getBg_0d7_KjU(), d_2.t, d_2.i, ScColors.INSTANCE.getPink_0d7_KjU(), d_2.l, d_2.D, d_2.m, ScColors.INSTANCE.getBg_0d7_KjU(), ScColors.INSTANCE.getText_0d7_KjU(), ScColors.INSTANCE.getSurface_0d7_KjU(), ScColors.INSTANCE.getText_0d7_KjU(), ScColors.INSTANCE.getSurface2_0d7_KjU(), ScColors.INSTANCE.getMuted_0d7_KjU(), ScColors.INSTANCE.getHot_0d7_KjU(), d_2.d, d_2.b, ScColors.INSTANCE.getDanger_0d7_KjU(), d_2.e, d_2.a, d_2.f, ScColors.INSTANCE.getLineStrong_0d7_KjU(), d_2.p, d_2.s, d_2.w, d_2.C, d_2.x, d_2.y, d_2.z, d_2.A, d_2.B, d_2.q, d_2.r, d_2.g, d_2.h, d_2.u, d_2.v, d_2.j, d_2.k, d_2.E, d_2.F, d_2.n, d_2.o);
    /**
     * The five styles use sizes 18, 15, 13.5, 11.5 and 11, passed through c_2.C for whole numbers
     * and c_2.B for fractions.
     */
    private static final k2_2 SkinClubTypography = new k2_2(new m0_2(0L, c_2.C(18), l_2.O, 0L, 0, 0L, 16777177), new m0_2(0L, c_2.C(15), l_2.N, 0L, 0, 0L, 16777177), new m0_2(0L, c_2.B(13.5d), l_2.L, 0L, 0, 0L, 16777177), new m0_2(0L, c_2.B(11.5d), l_2.L, 0L, 0, 0L, 16777177), new m0_2(0L, c_2.C(11), l_2.N, 0L, 0, 0L, 16777177), 21311);

    public static final void SkinClubBackdrop(m2.s_2 modifier, Composer composer, final int changed, final int defaults) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1548471610);
        // Bit 0 of defaults marks the modifier as omitted; in that case the changed bits are
        // forced to 6 and the modifier becomes p_2.a below.
        int modifierDefaulted = defaults & 1;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Example: with changed 0 and composerImpl.changed returning false, dirty is 2, so the second
        // argument is false; the else branch then calls V instead of building the backdrop.
        if (composerImpl.S(dirty & 1, (dirty & 3) != 2)) {
            if (modifierDefaulted != 0) {
                modifier = p_2.a;
            }
            m2.s_2 filledModifier = modifier.c(f1_2.c);
            Object remembered = composerImpl.rememberedValue();
            // The object from u0.f1_2 is created and stored only while the stored value equals the
            // marker Composer.Empty, so later calls reuse the same instance.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new u0.f1_2(19);
                composerImpl.updateRememberedValue(remembered);
            }
            e_2.d(g_2.e(filledModifier, (Function1) remembered), composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        n1_2 scope = composerImpl.t();
        if (scope != null) {
            m2.s_2 finalModifier = modifier;
            // The lambda calls SkinClubBackdrop again with the same defaults, so an omitted
            // modifier is replaced by p_2.a again on that call.
            scope.d = (composerArg, changedArg) -> SkinClubBackdrop$lambda$1(finalModifier, changed, defaults, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }

    /**
     * Each glow uses two stops, a tinted ScColors color and s_2.f. Its center is a fraction of the
     * cache scope's size, and its radius scales the value s2.d_2.b returns for that size.
     */
    private static final h_2 SkinClubBackdrop$lambda$0$0(q2.c_2 cacheScope) {
        s_2[] pinkStops = new s_2[2];
        s_2[] violetStops = new s_2[2];
        s_2[] hotStops = new s_2[2];

        hotStops[0] = new s_2(s_2.c(0.22f, ScColors.INSTANCE.getHot_0d7_KjU()));
        hotStops[1] = new s_2(s_2.f);
        // Example: for a size whose packed floats are 1000 and 2000, the hot center is 120, 160,
        // and violet is 920, 440.
        float hotX = Float.intBitsToFloat((int) (cacheScope.J.c() >> 32)) * 0.12f;
        float hotY = Float.intBitsToFloat((int) (cacheScope.J.c() & 0xffffffffL)) * 0.08f;
        // Pack the two floats into an offset: x in the high 32 bits, y in the low 32 bits
        long hotCenter = ((long) Float.floatToRawIntBits(hotX) << 32) | (Float.floatToRawIntBits(hotY) & 0xffffffffL);
        // The radius factors are 0.55 for hot and 0.5 for violet and pink; they must match the
        // radii used in the draw lambda below.
        i0_2 hotGlow = new i0_2(a_2.N(hotStops), hotCenter, s2.d_2.b(cacheScope.J.c()) * 0.55f);

        violetStops[0] = new s_2(s_2.c(0.2f, ScColors.INSTANCE.getViolet_0d7_KjU()));
        violetStops[1] = new s_2(s_2.f);
        float violetX = Float.intBitsToFloat((int) (cacheScope.J.c() >> 32)) * 0.92f;
        float violetY = Float.intBitsToFloat((int) (cacheScope.J.c() & 0xffffffffL)) * 0.22f;
        long violetCenter = ((long) Float.floatToRawIntBits(violetX) << 32) | (Float.floatToRawIntBits(violetY) & 0xffffffffL);
        i0_2 violetGlow = new i0_2(a_2.N(violetStops), violetCenter, s2.d_2.b(cacheScope.J.c()) * 0.5f);

        pinkStops[0] = new s_2(s_2.c(0.1f, ScColors.INSTANCE.getPink_0d7_KjU()));
        pinkStops[1] = new s_2(s_2.f);
        float pinkX = Float.intBitsToFloat((int) (cacheScope.J.c() >> 32)) * 0.5f;
        float pinkY = Float.intBitsToFloat((int) (cacheScope.J.c() & 0xffffffffL)) * 0.92f;
        long pinkCenter = ((long) Float.floatToRawIntBits(pinkX) << 32) | (Float.floatToRawIntBits(pinkY) & 0xffffffffL);
        i0_2 pinkGlow = new i0_2(a_2.N(pinkStops), pinkCenter, s2.d_2.b(cacheScope.J.c()) * 0.5f);

        // The three gradients are built once per call of this lambda and handed on together in
        // hot, violet, pink order.
        return cacheScope.a(new d0_2(17, new n_2(hotGlow, violetGlow, pinkGlow, 10)));
    }

    /**
     * The center fractions and radius factors repeat those in the brush builder above. If one set
     * changes without the other, the circles no longer line up with their gradients.
     */
    private static final Unit SkinClubBackdrop$lambda$0$0$0(t2.n_2 hotBrush, t2.n_2 violetBrush, t2.n_2 pinkBrush, v2.d_2 drawScope) {
        // Bg is passed first, before the three brush calls, which then run in hot, violet, pink
        // order.
        v2.d_2.s(drawScope, ScColors.INSTANCE.getBg_0d7_KjU(), 0L, 0L, null, 126);

        float hotX = Float.intBitsToFloat((int) (drawScope.c() >> 32)) * 0.12f;
        float hotY = Float.intBitsToFloat((int) (drawScope.c() & 0xffffffffL)) * 0.08f;
        long hotCenter = ((long) Float.floatToRawIntBits(hotX) << 32) | (Float.floatToRawIntBits(hotY) & 0xffffffffL);
        drawScope.b0(s2.d_2.b(drawScope.c()) * 0.55f, hotCenter, hotBrush);

        float violetX = Float.intBitsToFloat((int) (drawScope.c() >> 32)) * 0.92f;
        float violetY = Float.intBitsToFloat((int) (drawScope.c() & 0xffffffffL)) * 0.22f;
        long violetCenter = ((long) Float.floatToRawIntBits(violetX) << 32) | (Float.floatToRawIntBits(violetY) & 0xffffffffL);
        drawScope.b0(s2.d_2.b(drawScope.c()) * 0.5f, violetCenter, violetBrush);

        float pinkX = Float.intBitsToFloat((int) (drawScope.c() >> 32)) * 0.5f;
        float pinkY = Float.intBitsToFloat((int) (drawScope.c() & 0xffffffffL)) * 0.92f;
        long pinkCenter = ((long) Float.floatToRawIntBits(pinkX) << 32) | (Float.floatToRawIntBits(pinkY) & 0xffffffffL);
        drawScope.b0(s2.d_2.b(drawScope.c()) * 0.5f, pinkCenter, pinkBrush);
        return Unit.INSTANCE;
    }

    /**
     * ignoredChanged is dropped; the stored changed value with bit 0 set, run through r_2.A, is
     * used instead.
     */
    private static final Unit SkinClubBackdrop$lambda$1(m2.s_2 modifier, int changed, int defaults, Composer composer, int ignoredChanged) {
        SkinClubBackdrop(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final void SkinClubMobileTheme(Function2 content, Composer composer, int changed) {
        int dirty;
        // getClass() on a null content throws NullPointerException before any composer call is
        // made.
        content.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-262674075);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composerImpl.S(dirty & 1, (dirty & 3) != 2)) {
            // Shifting by 9 and masking with 7168 moves content's bits 1 to 3 into bits 10 to 12,
            // then ORs in 390. For example, dirty 4 gives 2048, and 2048 | 390 gives 2438.
            q0_2.b(SkinClubDarkColorScheme, null, SkinClubTypography, content, composerImpl, (dirty << 9) & 7168 | 390);
        } else {
            composerImpl.skipToGroupEnd();
        }
        n1_2 scope = composerImpl.t();
        if (scope != null) {
            // The same original changed value and content are kept for the next call through
            // SkinClubComposeContent.
            scope.d = new com.eldario.skinclubgwfinder.ui.SkinClubComposeContent(changed, 3, content);
        }
    }

    private static final Unit SkinClubMobileTheme$lambda$0(Function2 content, int changed, Composer composer, int ignoredChanged) {
        SkinClubMobileTheme(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Gives code outside this class a way to call the private draw lambda.
     */
    public static Unit drawBackdropBlobs(i0_2 hotBrush, i0_2 violetBrush, i0_2 pinkBrush, v2.d_2 drawScope) {
        return SkinClubBackdrop$lambda$0$0$0(hotBrush, violetBrush, pinkBrush, drawScope);
    }

    public static Unit skinClubMobileThemeContent(Function2 content, int changed, Composer composer, int ignoredChanged) {
        return SkinClubMobileTheme$lambda$0(content, changed, composer, ignoredChanged);
    }

    /**
     * Gives code outside this class a way to call the private brush builder.
     */
    public static h_2 backdropBrush(q2.c_2 cacheScope) {
        return SkinClubBackdrop$lambda$0$0(cacheScope);
    }

    public static final n0_2 chamferShape_kHDZbjc(float cut, Composer composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            // With bit 0 of defaults set, the caller's cut is ignored and 8 is used, so the shape
            // is built from 8 × 1.3 = 10.4.
            cut = 8;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Recreate the shape when the cut size is known or found to have changed
        boolean cutChanged = (((changed & 0xe) ^ 6) > 4 && composerImpl.changed(cut)) || (changed & 6) == 4;
        Object remembered = composerImpl.rememberedValue();
        if (cutChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = h1.e_2.b(cut * 1.3f);
            composerImpl.updateRememberedValue(remembered);
        }
        return (h1.d_2) remembered;
    }
}
