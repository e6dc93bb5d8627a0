/*
 * Shows a full-screen startup splash with a logo, a title and a progress bar, then calls
 * onFinished so the caller can hide it. StartupSplashOverlay wraps SplashContent in
 * AnimatedVisibility, so a fade-and-shrink exit plays when the caller sets visible to false.
 * SplashContent runs staggered one-shot entrance animations through Animatables in
 * LaunchedEffects. It also loops a rotating ring and a pulsing glow from an infinite transition.
 * onFinished can fire from data readiness, from a 2200 ms timer or from a tap, so it may be called
 * more than once.
 */
package com.eldario.skinclubgwfinder.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldario.skinclubgwfinder.R
import com.eldario.skinclubgwfinder.ui.theme.ScColors
import com.eldario.skinclubgwfinder.ui.theme.SkinClubBackdrop
import com.eldario.skinclubgwfinder.ui.theme.chamferShape
import kotlinx.coroutines.delay

/**
 * Entry point for callers. The content stays composed while the 280 ms exit runs, so its effects
 * and timers keep going until the exit ends.
 */
@Composable
fun StartupSplashOverlay(
    visible: Boolean,
    dataReady: Boolean,
    onFinished: () -> Unit
) {
    AnimatedVisibility(
        visible = visible,
        exit = fadeOut(tween(280, easing = FastOutSlowInEasing)) +
            scaleOut(animationSpec = tween(280, easing = FastOutSlowInEasing))
    ) {
        overlayContent(dataReady, onFinished, this)
    }
}

/**
 * Holds all splash state locally. Nothing here hides the overlay; it only reports completion
 * through onFinished.
 */
@Composable
private fun SplashContent(dataReady: Boolean, onFinished: () -> Unit) {
    // entrance drives the logo scale, textEntrance drives the text fade and slide, and sheen
    // drives the streak position. All three run from 0 to 1. progress starts at 0.08 so the bar is
    // never empty on the first frame.
    val entrance = remember { Animatable(0f) }
    val textEntrance = remember { Animatable(0f) }
    val sheen = remember { Animatable(0f) }
    val progress = remember { Animatable(0.08f) }

    // orbit loops from 0 to 360 degrees every 3400 ms at constant speed. pulse swings between 0.88
    // and 1.08, taking 1600 ms each way.
    val aura = rememberInfiniteTransition(label = "splashAura")
    val orbit by aura.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(3400, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "orbitDeg"
    )
    val pulse = aura.animateFloat(
        initialValue = 0.88f,
        targetValue = 1.08f,
        animationSpec = infiniteRepeatable(
            animation = tween(1600),
            repeatMode = RepeatMode.Reverse
        ),
        label = "pulse"
    )

    // These three Unit-keyed effects each run once, on first composition. They are staggered by
    // delays: the logo finishes at 440 ms, the text at 110+420=530 ms and the sheen at 200+620=820
    // ms.
    LaunchedEffect(Unit) {
        entrance.animateTo(1f, tween(440, easing = FastOutSlowInEasing))
    }
    LaunchedEffect(Unit) {
        delay(110)
        textEntrance.animateTo(1f, tween(420, easing = FastOutSlowInEasing))
    }
    LaunchedEffect(Unit) {
        delay(200)
        sheen.animateTo(1f, tween(620, easing = FastOutSlowInEasing))
    }

    // Restarts whenever dataReady changes, which cancels any animateTo still running. While data
    // is not ready, the bar eases to 0.76 and then waits there. Once ready, it finishes at 1,
    // holds for 180 ms so the full bar is visible, then calls onFinished. If data is ready from
    // the start, the bar goes straight from 0.08 to 1 and finishes at about 540 ms.
    LaunchedEffect(dataReady) {
        if (!dataReady) {
            progress.animateTo(0.76f, tween(520, easing = FastOutSlowInEasing))
            return@LaunchedEffect
        }
        progress.animateTo(1f, tween(360, easing = FastOutSlowInEasing))
        delay(180)
        onFinished()
    }

    // Finishes after a fixed time even when the data is not ready yet
    LaunchedEffect(Unit) {
        // Keyed on Unit, so a change in dataReady never resets it. It fires 2200 ms after first
        // composition even if onFinished was already called.
        delay(2200)
        onFinished()
    }

    val logoShape = chamferShape(20.dp)
    val tagShape = chamferShape(7.dp)
    // Maps entrance 0..1 to a logo scale of 0.8..1.0; for example, 0.5 gives 0.9. textOffset falls
    // from 14 to 0 and is later used as dp of top padding.
    val logoScale = entrance.value * 0.2f + 0.8f
    val textAlpha = textEntrance.value
    val textOffset = (1f - textEntrance.value) * 14f

    // These remember calls have no keys, so each brush and the title are built once and reused on
    // every recomposition.
    val tileBrush = remember {
        Brush.linearGradient(listOf(Color(0xFF28204B), Color(0xFF15122D)))
    }
    val tileBorder = remember {
        Brush.linearGradient(
            listOf(
                ScColors.hot.copy(alpha = 0.9f),
                ScColors.pink.copy(alpha = 0.9f),
                ScColors.cyan.copy(alpha = 0.85f)
            )
        )
    }
    val progressBrush = remember {
        Brush.horizontalGradient(listOf(ScColors.hot, ScColors.pink, ScColors.cyan))
    }
    val title = remember {
        buildAnnotatedString {
            withStyle(SpanStyle(color = ScColors.text, fontWeight = FontWeight.Black)) {
                append("SKINCLUB ")
            }
            withStyle(SpanStyle(color = ScColors.pink, fontWeight = FontWeight.Black)) {
                append("GW FINDER")
            }
        }
    }

    // The clickable uses no indication, so a tap shows no ripple. It still swallows touches meant
    // for the screen underneath.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                // Tap to skip once the entrance animation is mostly done
                finishWhenVisible(dataReady, entrance.asState(), onFinished)
            }
    ) {
        // Drawn first, so every later layer sits on top of the backdrop.
        SkinClubBackdrop()

        Spacer(
            Modifier
                .fillMaxSize()
                .drawWithCache { buildGlowModifier(pulse, q2.c_2(this)).real }
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 1.05 weight here and the 1.15 weight below split the free height, placing the
            // logo slightly above centre.
            Spacer(Modifier.weight(1.05f))

            val auraGradient = remember {
                Brush.sweepGradient(
                    listOf(
                        Color.Transparent,
                        ScColors.hot.copy(alpha = 0.9f),
                        ScColors.pink,
                        ScColors.cyan,
                        Color.Transparent
                    )
                )
            }

            // scale changes only how the box is drawn, so layout always reserves the full 144 dp.
            // Surrounding content does not move as the logo grows.
            Box(
                modifier = Modifier
                    .size(144.dp)
                    .scale(logoScale),
                contentAlignment = Alignment.Center
            ) {
                Canvas(Modifier.fillMaxSize()) {
                    val ringStroke = 2.4.dp.toPx()
                    // On the 144 dp box, the ring radius is 72-4=68 dp. The rotated oval is inset
                    // 4 dp on every side, so its stroke lies on that same circle.
                    val ringRadius = size.minDimension / 2f - 4.dp.toPx()
                    drawCircle(
                        color = ScColors.lineStrong.copy(alpha = 0.35f),
                        radius = ringRadius,
                        style = Stroke(width = 1.dp.toPx())
                    )
                    // The sweep gradient rotates along with the oval, so its bright arc appears to
                    // circle the logo once per orbit cycle.
                    rotate(orbit) {
                        drawOval(
                            brush = auraGradient,
                            topLeft = Offset(4.dp.toPx(), 4.dp.toPx()),
                            size = Size(size.width - 8.dp.toPx(), size.height - 8.dp.toPx()),
                            style = Stroke(width = ringStroke, cap = StrokeCap.Round)
                        )
                    }
                }

                Box(
                    modifier = Modifier
                        .size(104.dp)
                        .clip(logoShape)
                        .background(tileBrush)
                        .border(1.4.dp, tileBorder, logoShape),
                    contentAlignment = Alignment.Center
                ) {
                    val sheenValue = sheen.value
                    // The streak is drawn only while sheen is between 0.02 and 0.98. Before and
                    // after the sweep, this Canvas is left out of composition.
                    if (sheenValue in 0.02f..0.98f) {
                        Canvas(Modifier.fillMaxSize()) {
                            // Diagonal light streak sweeping across the tile
                            val sweepStart = -size.width * 0.6f
                            // x travels from -0.6 to 1.6 tile widths, so the streak enters and
                            // leaves fully off the tile. With a 300 px width: sheen 0 gives -180,
                            // sheen 0.5 gives 150 and sheen 1 gives 480. The ±28 and ±42 offsets
                            // and the 36 stroke width are raw pixels, not dp.
                            val x = size.width * sheenValue * 2.2f + sweepStart
                            val sheenBrush = Brush.linearGradient(
                                listOf(
                                    Color.Transparent,
                                    Color.White.copy(alpha = 0.22f),
                                    Color.Transparent
                                ),
                                start = Offset(x - 28f, 0f),
                                end = Offset(x + 28f, size.height)
                            )
                            drawLine(
                                sheenBrush,
                                start = Offset(x - 42f, 0f),
                                end = Offset(x + 42f, size.height),
                                strokeWidth = 36f
                            )
                        }
                    }

                    Image(
                        painter = painterResource(R.drawable.app_brand_gift),
                        contentDescription = "SkinClub GW Finder",
                        modifier = Modifier.size(66.dp),
                        contentScale = ContentScale.Fit
                    )
                }
            }

            Spacer(Modifier.height(22.dp))

            // As textEntrance rises, this block fades in and its top padding shrinks from 14 dp to
            // 0, so the text slides up into place.
            Column(
                modifier = Modifier
                    .alpha(textAlpha)
                    .padding(top = textOffset.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = title,
                    fontSize = 22.sp,
                    letterSpacing = 1.6.sp
                )

                Spacer(Modifier.height(10.dp))

                Box(
                    modifier = Modifier
                        .clip(tagShape)
                        .background(ScColors.surface.copy(alpha = 0.85f))
                        .border(1.dp, ScColors.cyan.copy(alpha = 0.42f), tagShape)
                        .padding(horizontal = 12.dp, vertical = 4.dp)
                ) {
                    Text(
                        text = "MOBILE EDITION  ·  v2.5.0",
                        color = ScColors.promoText,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily.Monospace,
                        letterSpacing = 1.5.sp
                    )
                }
            }

            Spacer(Modifier.weight(1.15f))

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 34.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The dot and the label switch colour and wording together, both following
                    // dataReady.
                    Box(
                        Modifier
                            .size(6.dp)
                            .clip(CircleShape)
                            .background(if (dataReady) ScColors.lime else ScColors.cyan)
                    )
                    Text(
                        text = if (dataReady) "ENGINE READY" else "SYNCING PROFILES & GIVEAWAYS...",
                        color = if (dataReady) ScColors.lime else ScColors.textSoft,
                        fontSize = 10.5.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 1.4.sp
                    )
                }

                Spacer(Modifier.height(10.dp))

                Box(
                    Modifier
                        .width(204.dp)
                        .height(4.dp)
                        .clip(CircleShape)
                        .background(ScColors.surface2)
                ) {
                    // The fill fraction is clamped to 0.05..1 of the 204 dp track. The starting
                    // 0.08 draws about 16 dp, and the waiting value of 0.76 draws about 155 dp.
                    Box(
                        Modifier
                            .fillMaxHeight()
                            .fillMaxWidth(progress.value.coerceIn(0.05f, 1f))
                            .clip(CircleShape)
                            .background(progressBrush)
                    )
                }

                Spacer(Modifier.height(14.dp))

                Text(
                    text = "WIRELESS WI-FI SYNC  ·  REALTIME SCANNER",
                    color = ScColors.muted.copy(alpha = 0.8f),
                    fontSize = 9.5.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 1.5.sp
                )
            }
        }
    }
}

/** The AnimatedVisibility content of StartupSplashOverlay. */
@Composable
fun overlayContent(dataReady: Boolean, onFinished: () -> Unit, scope: AnimatedVisibilityScope): Any =
    SplashContent(dataReady = dataReady, onFinished = onFinished)

/** The splash tap: finish once data is ready and the entrance is mostly done. */
fun finishWhenVisible(dataReady: Boolean, entrance: State<Float>, onFinished: () -> Unit): Any =
    if (dataReady && entrance.value > 0.7f) onFinished() else Unit

/** The glow's drawWithCache block; the draw cache comes in its minified form, as the Java holder hands it. */
fun buildGlowModifier(pulse: State<Float>, cache: q2.c_2): q2.h_2 = with(cache.real) {
    // The gradients are rebuilt only when the size changes. pulse is read inside
    // onDrawBehind, so each pulse frame only redraws. For a 400x800 px area,
    // minDimension is 400, which gives an outer radius of 168 and an inner radius
    // of 112. The drawn outer glow then swings between about 148 and 181 px.
    val glowCenter = Offset(size.width * 0.5f, size.height * 0.5f)
    val outerRadius = size.minDimension * 0.42f
    val innerRadius = size.minDimension * 0.28f
    val outerGlow = Brush.radialGradient(
        listOf(
            ScColors.pink.copy(alpha = 0.22f),
            ScColors.violet.copy(alpha = 0.14f),
            Color.Transparent
        ),
        glowCenter,
        outerRadius
    )
    val innerGlow = Brush.radialGradient(
        listOf(ScColors.cyan.copy(alpha = 0.1f), Color.Transparent),
        glowCenter,
        innerRadius
    )
    q2.h_2(onDrawBehind {
        drawCircle(outerGlow, radius = outerRadius * pulse.value, center = glowCenter)
        drawCircle(innerGlow, radius = innerRadius, center = glowCenter)
    })
}
