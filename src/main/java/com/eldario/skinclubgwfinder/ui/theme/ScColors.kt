/*
 * Provides the app's fixed colour constants through one shared object, plus a six-entry avatar
 * palette and a helper that blends two colours. The values never change, so every caller sees the
 * same colour for the same name. The Java getter names (getHot_0d7_KjU, ...) stay those the
 * decompiled Java calls, where a colour is a raw long.
 */
package com.eldario.skinclubgwfinder.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces

object ScColors {
    @get:JvmName("getBg_0d7_KjU")
    val bg = Color(0xFF121026)

    @get:JvmName("getSurface_0d7_KjU")
    val surface = Color(0xFF1C1A31)

    @get:JvmName("getSurface2_0d7_KjU")
    val surface2 = Color(0xFF272440)

    @get:JvmName("getSurface3_0d7_KjU")
    val surface3 = Color(0xFF342F56)

    @get:JvmName("getLine_0d7_KjU")
    val line = Color(0xFF302C50)

    @get:JvmName("getLineStrong_0d7_KjU")
    val lineStrong = Color(0xFF484377)

    @get:JvmName("getText_0d7_KjU")
    val text = Color(0xFFF7F6FF)

    @get:JvmName("getTextSoft_0d7_KjU")
    val textSoft = Color(0xFFDEDFF7)

    @get:JvmName("getMuted_0d7_KjU")
    val muted = Color(0xFF928DC4)

    @get:JvmName("getPink_0d7_KjU")
    val pink = Color(0xFFFF33C8)

    @get:JvmName("getHot_0d7_KjU")
    val hot = Color(0xFFFF005E)

    @get:JvmName("getBlue_0d7_KjU")
    val blue = Color(0xFF2203FB)

    @get:JvmName("getViolet_0d7_KjU")
    val violet = Color(0xFF5426FF)

    @get:JvmName("getQuizPurple_0d7_KjU")
    val quizPurple = Color(0xFF9678FF)

    @get:JvmName("getCyan_0d7_KjU")
    val cyan = Color(0xFF00E5FF)

    @get:JvmName("getPromoText_0d7_KjU")
    val promoText = Color(0xFFAAF5FF)

    @get:JvmName("getLime_0d7_KjU")
    val lime = Color(0xFF48FF60)

    @get:JvmName("getGold_0d7_KjU")
    val gold = Color(0xFFFFCC00)

    @get:JvmName("getWonCoral_0d7_KjU")
    val wonCoral = Color(0xFFFF6A3D)

    @get:JvmName("getDanger_0d7_KjU")
    val danger = Color(0xFFFF3D6E)

    @get:JvmName("getLinkColor_0d7_KjU")
    val linkColor = Color(0xFFFF82DE)

    @get:JvmName("getPrizePink_0d7_KjU")
    val prizePink = Color(0xFFFF96E2)

    @get:JvmName("getEndedText_0d7_KjU")
    val endedText = Color(0xFFA09CCD)

    @get:JvmName("getLogsBg_0d7_KjU")
    val logsBg = Color(0xFF100E22)

    @get:JvmName("getLogsText_0d7_KjU")
    val logsText = Color(0xFFBEBAEB)

    /**
     * Returns the same list object on every call; its entries keep this order. The decompiled
     * Java reads them as boxed colours.
     */
    val avatarPalette: List<t2.s_2> = listOf(pink, cyan, lime, gold, hot, quizPurple).map { t2.s_2(it.value.toLong()) }

    // Blends each channel linearly, with the fraction clamped to [0, 1]. Example: fraction 0.25
    // gives 0.25 of stop plus 0.75 of start on each channel. Fraction 1.5 clamps to 1 and yields
    // stop's channels, and -2 yields start's.
    @JvmName("mix_2_19RoU")
    fun mix(start: Color, stop: Color, fraction: Float): Color {
        val clamped = fraction.coerceIn(0.0f, 1.0f)
        return Color(
            stop.red * clamped + start.red * (1.0f - clamped),
            stop.green * clamped + start.green * (1.0f - clamped),
            stop.blue * clamped + start.blue * (1.0f - clamped),
            stop.alpha * clamped + start.alpha * (1.0f - clamped),
            ColorSpaces.Srgb
        )
    }
}
