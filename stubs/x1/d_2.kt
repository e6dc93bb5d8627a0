/* Minified name of androidx.compose.material3.tokens.ColorDarkTokens (raw colours), read from darkColorScheme()'s defaults. */
package x1

import androidx.compose.material3.darkColorScheme
import bridge.raw

/**
 * Only these 32 colours are given here, all read once from darkColorScheme(), while
 * ColorDarkTokens holds more, such as Primary and Surface.
 */
object d_2 {
    private val dark = darkColorScheme()

    @JvmField
    val a: Long = dark.errorContainer.raw

    @JvmField
    val b: Long = dark.inverseOnSurface.raw

    @JvmField
    val c: Long = dark.inversePrimary.raw

    @JvmField
    val d: Long = dark.inverseSurface.raw

    @JvmField
    val e: Long = dark.onError.raw

    @JvmField
    val f: Long = dark.onErrorContainer.raw

    @JvmField
    val g: Long = dark.onPrimaryFixed.raw

    @JvmField
    val h: Long = dark.onPrimaryFixedVariant.raw

    @JvmField
    val i: Long = dark.onSecondaryContainer.raw

    @JvmField
    val j: Long = dark.onSecondaryFixed.raw

    @JvmField
    val k: Long = dark.onSecondaryFixedVariant.raw

    @JvmField
    val l: Long = dark.onTertiary.raw

    @JvmField
    val m: Long = dark.onTertiaryContainer.raw

    @JvmField
    val n: Long = dark.onTertiaryFixed.raw

    @JvmField
    val o: Long = dark.onTertiaryFixedVariant.raw

    @JvmField
    val p: Long = dark.outlineVariant.raw

    @JvmField
    val q: Long = dark.primaryFixed.raw

    @JvmField
    val r: Long = dark.primaryFixedDim.raw

    @JvmField
    val s: Long = dark.scrim.raw

    @JvmField
    val t: Long = dark.secondaryContainer.raw

    @JvmField
    val u: Long = dark.secondaryFixed.raw

    @JvmField
    val v: Long = dark.secondaryFixedDim.raw

    @JvmField
    val w: Long = dark.surfaceBright.raw

    @JvmField
    val x: Long = dark.surfaceContainer.raw

    @JvmField
    val y: Long = dark.surfaceContainerHigh.raw

    @JvmField
    val z: Long = dark.surfaceContainerHighest.raw

    @JvmField
    val A: Long = dark.surfaceContainerLow.raw

    @JvmField
    val B: Long = dark.surfaceContainerLowest.raw

    @JvmField
    val C: Long = dark.surfaceDim.raw

    @JvmField
    val D: Long = dark.tertiaryContainer.raw

    @JvmField
    val E: Long = dark.tertiaryFixed.raw

    @JvmField
    val F: Long = dark.tertiaryFixedDim.raw
}
