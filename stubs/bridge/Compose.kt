/*
 * Bridge between the decompiled Java and the real Compose libraries (not a library name). Real
 * composables have mangled JVM names the Java cannot call, so the stubs reach them from Kotlin by
 * invoking a composable lambda with the composer the Java hands over; inline value classes travel
 * raw in the Java (Color, TextUnit, Offset and Size as long, Dp as float) and are converted here.
 */
@file:JvmName("Compose")

package bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** Runs composable code on the (real) composer behind [composer]. */
fun run(composer: Composer, block: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (block as (Composer, Int) -> Unit)(y1.ComposerImpl.unwrap(composer), 0)
}

/** Runs composable code that gives a value, on the composer behind [composer]. */
fun <T> value(composer: Composer, block: @Composable () -> T): T {
    @Suppress("UNCHECKED_CAST")
    return (block as (Composer, Int) -> T)(y1.ComposerImpl.unwrap(composer), 0)
}

/** Calls a decompiled composable lambda (composer, changed) from composable Kotlin code. */
@Composable
fun callJava(content: (Any?, Any?) -> Any?) {
    content.invoke(y1.ComposerImpl.wrap(currentComposer), 0)
}

fun color(raw: Long): Color = Color(raw.toULong())

val Color.raw: Long get() = value.toLong()

fun textUnit(packed: Long): TextUnit = when (packed and 0xFF_0000_0000L) {
    0x1_0000_0000L -> Float.fromBits(packed.toInt()).sp
    0x2_0000_0000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFF_FFFFL)

fun offset(packed: Long): Offset = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

fun size(packed: Long): Size = Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

val Size.raw: Long get() = pack(width, height)
