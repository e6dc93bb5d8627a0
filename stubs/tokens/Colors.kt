/* Minified name of androidx.compose.material3.tokens.ColorLightTokens (raw colours), read from lightColorScheme()'s defaults. */
package tokens

import androidx.compose.material3.lightColorScheme
import bridge.raw

object Colors {
    /**
     * Values are read from a scheme built with lightColorScheme()'s defaults rather than kept as
     * constants, so each field holds what that function puts in the matching slot. In the library
     * that function takes its defaults from ColorLightTokens, the reverse of this order. The
     * scheme is built when the object first loads.
     */
    private val light = lightColorScheme()
    @JvmField val primary = light.primary.raw
    @JvmField val onPrimary = light.onPrimary.raw
    @JvmField val primaryContainer = light.primaryContainer.raw
    @JvmField val onPrimaryContainer = light.onPrimaryContainer.raw
    @JvmField val inversePrimary = light.inversePrimary.raw
    @JvmField val secondary = light.secondary.raw
    @JvmField val onSecondary = light.onSecondary.raw
    @JvmField val secondaryContainer = light.secondaryContainer.raw
    @JvmField val onSecondaryContainer = light.onSecondaryContainer.raw
    @JvmField val tertiary = light.tertiary.raw
    @JvmField val onTertiary = light.onTertiary.raw
    @JvmField val tertiaryContainer = light.tertiaryContainer.raw
    @JvmField val onTertiaryContainer = light.onTertiaryContainer.raw
    @JvmField val background = light.background.raw
    @JvmField val onBackground = light.onBackground.raw
    @JvmField val surface = light.surface.raw
    @JvmField val onSurface = light.onSurface.raw
    @JvmField val surfaceVariant = light.surfaceVariant.raw
    @JvmField val onSurfaceVariant = light.onSurfaceVariant.raw
    @JvmField val inverseSurface = light.inverseSurface.raw
    @JvmField val inverseOnSurface = light.inverseOnSurface.raw
    @JvmField val error = light.error.raw
    @JvmField val onError = light.onError.raw
    @JvmField val errorContainer = light.errorContainer.raw
    @JvmField val onErrorContainer = light.onErrorContainer.raw
    @JvmField val outline = light.outline.raw
    @JvmField val outlineVariant = light.outlineVariant.raw
    @JvmField val scrim = light.scrim.raw
    @JvmField val surfaceBright = light.surfaceBright.raw
    @JvmField val surfaceDim = light.surfaceDim.raw
    @JvmField val surfaceContainer = light.surfaceContainer.raw
    @JvmField val surfaceContainerHigh = light.surfaceContainerHigh.raw
    @JvmField val surfaceContainerHighest = light.surfaceContainerHighest.raw
    @JvmField val surfaceContainerLow = light.surfaceContainerLow.raw
    @JvmField val surfaceContainerLowest = light.surfaceContainerLowest.raw
    @JvmField val primaryFixed = light.primaryFixed.raw
    @JvmField val primaryFixedDim = light.primaryFixedDim.raw
    @JvmField val onPrimaryFixed = light.onPrimaryFixed.raw
    @JvmField val onPrimaryFixedVariant = light.onPrimaryFixedVariant.raw
    @JvmField val secondaryFixed = light.secondaryFixed.raw
    @JvmField val secondaryFixedDim = light.secondaryFixedDim.raw
    @JvmField val onSecondaryFixed = light.onSecondaryFixed.raw
    @JvmField val onSecondaryFixedVariant = light.onSecondaryFixedVariant.raw
    @JvmField val tertiaryFixed = light.tertiaryFixed.raw
    @JvmField val tertiaryFixedDim = light.tertiaryFixedDim.raw
    @JvmField val onTertiaryFixed = light.onTertiaryFixed.raw
    @JvmField val onTertiaryFixedVariant = light.onTertiaryFixedVariant.raw
}
