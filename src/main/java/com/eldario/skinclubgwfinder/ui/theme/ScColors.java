/*
 * Provides the app's fixed colour constants through one shared instance, each stored as a long
 * built once by y_2.d, plus a six-entry avatar palette and a helper that blends two colours. The
 * getters only return stored values, so every caller sees the same colour for the same name.
 */
package com.eldario.skinclubgwfinder.ui.theme;

import a.a_2;

import a0.f_2;

import java.util.List;

import t2.s_2;
import t2.y_2;

import u2.d_2;

public final class ScColors {
    /**
     * The constructor is private and empty, so this is the only instance and using it needs
     * nothing beyond class loading.
     */
    public static final ScColors INSTANCE = new ScColors();
    /**
     * Each colour is computed once when the class loads; because the getters return primitive
     * longs, callers get their own copies and cannot change these values.
     */
    private static final long Bg = y_2.d(4279373862L);
    private static final long Surface = y_2.d(4280031793L);
    private static final long Surface2 = y_2.d(4280755264L);
    private static final long Surface3 = y_2.d(4281610070L);
    private static final long Line = y_2.d(4281347152L);
    private static final long LineStrong = y_2.d(4282925943L);
    private static final long Text = y_2.d(4294440703L);
    private static final long TextSoft = y_2.d(4292796407L);
    private static final long Muted = y_2.d(4287794628L);
    private static final long Pink = y_2.d(4294915016L);
    private static final long Hot = y_2.d(4294901854L);
    private static final long Blue = y_2.d(4280419323L);
    private static final long Violet = y_2.d(4283705087L);
    private static final long QuizPurple = y_2.d(4288051455L);
    private static final long Cyan = y_2.d(4278248959L);
    private static final long PromoText = y_2.d(4289394175L);
    private static final long Lime = y_2.d(4282974048L);
    private static final long Gold = y_2.d(4294953984L);
    private static final long WonCoral = y_2.d(4294928957L);
    private static final long Danger = y_2.d(4294917486L);
    private static final long LinkColor = y_2.d(4294935262L);
    private static final long PrizePink = y_2.d(4294940386L);
    private static final long EndedText = y_2.d(4288715981L);
    private static final long LogsBg = y_2.d(4279242274L);
    private static final long LogsText = y_2.d(4290689771L);
    /**
     * Static fields initialise in textual order, so this list must stay below Pink, Cyan, Lime,
     * Gold, Hot and QuizPurple; moved above them, it would wrap unset zero values. Its entries
     * keep this order.
     */
    private static final List<s_2> AvatarPalette = a_2.N(new s_2(Pink), new s_2(Cyan), new s_2(Lime), new s_2(Gold), new s_2(Hot), new s_2(QuizPurple));
    public static final int $stable = 8;

    private ScColors() {
    }

    /**
     * Returns the same list object on every call.
     */
    public final List<s_2> getAvatarPalette() {
        return AvatarPalette;
    }

    /**
     * This and the getters below return their constant unchanged; no state or theme switching is
     * involved.
     */
    public final long getBg_0d7_KjU() {
        return Bg;
    }

    public final long getBlue_0d7_KjU() {
        return Blue;
    }

    public final long getCyan_0d7_KjU() {
        return Cyan;
    }

    public final long getDanger_0d7_KjU() {
        return Danger;
    }

    public final long getEndedText_0d7_KjU() {
        return EndedText;
    }

    public final long getGold_0d7_KjU() {
        return Gold;
    }

    public final long getHot_0d7_KjU() {
        return Hot;
    }

    public final long getLime_0d7_KjU() {
        return Lime;
    }

    public final long getLine_0d7_KjU() {
        return Line;
    }

    public final long getLineStrong_0d7_KjU() {
        return LineStrong;
    }

    public final long getLinkColor_0d7_KjU() {
        return LinkColor;
    }

    public final long getLogsBg_0d7_KjU() {
        return LogsBg;
    }

    public final long getLogsText_0d7_KjU() {
        return LogsText;
    }

    public final long getMuted_0d7_KjU() {
        return Muted;
    }

    public final long getPink_0d7_KjU() {
        return Pink;
    }

    public final long getPrizePink_0d7_KjU() {
        return PrizePink;
    }

    public final long getPromoText_0d7_KjU() {
        return PromoText;
    }

    public final long getQuizPurple_0d7_KjU() {
        return QuizPurple;
    }

    public final long getSurface_0d7_KjU() {
        return Surface;
    }

    public final long getSurface2_0d7_KjU() {
        return Surface2;
    }

    public final long getSurface3_0d7_KjU() {
        return Surface3;
    }

    public final long getText_0d7_KjU() {
        return Text;
    }

    public final long getTextSoft_0d7_KjU() {
        return TextSoft;
    }

    public final long getViolet_0d7_KjU() {
        return Violet;
    }

    public final long getWonCoral_0d7_KjU() {
        return WonCoral;
    }

    // Blends each channel linearly, with the fraction clamped to [0, 1]
    public final long mix_2_19RoU(long start, long stop, float fraction) {
        float clamped = f_2.m(fraction, 0.0f, 1.0f);
        // Each of the four s_2 accessors i, h, f and e is weighted by clamped for stop and 1 -
        // clamped for start, then recombined by y_2.b with d_2.e. Example: fraction 0.25 gives
        // 0.25 of stop plus 0.75 of start on each channel. Fraction 1.5 clamps to 1 and yields
        // stop's channels, and -2 yields start's.
        return y_2.b((s_2.i(stop) * clamped) + (s_2.i(start) * (1.0f - clamped)), (s_2.h(stop) * clamped) + (s_2.h(start) * (1.0f - clamped)), (s_2.f(stop) * clamped) + (s_2.f(start) * (1.0f - clamped)), (s_2.e(stop) * clamped) + (s_2.e(start) * (1.0f - clamped)), d_2.e);
    }
}
