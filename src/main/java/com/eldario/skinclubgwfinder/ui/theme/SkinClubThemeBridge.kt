/*
 * The theme's composables in the form Kotlin callers use (StartupSplashOverlay): SkinClubBackdrop
 * and chamferShape hand on to the decompiled SkinClubThemeKt with the wrapped composer.
 */
package com.eldario.skinclubgwfinder.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun SkinClubBackdrop(modifier: Modifier = Modifier) {
    SkinClubThemeKt.SkinClubBackdrop(m2.s_2.wrap(modifier), y1.ComposerImpl.wrap(currentComposer), 0, 0)
}

@Composable
fun chamferShape(cut: Dp = 8.dp): Shape = SkinClubThemeKt.chamferShape_kHDZbjc(cut.value, y1.ComposerImpl.wrap(currentComposer), 0, 0)
