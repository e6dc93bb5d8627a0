/*
 * Minified name of androidx.compose.material3.TextKt: b = Text(text, ...) with the parameters the
 * minified build kept; bit n of defaults marks Text's n-th parameter (0 text, 1 modifier, 2 color,
 * 4 fontSize, 6 fontWeight, 7 fontFamily, 8 letterSpacing, 9 textDecoration, 11 lineHeight,
 * 12 overflow, 13 softWrap, 14 maxLines, 15 minLines) as left at its default; a = ProvideTextStyle.
 */
package v1

import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import bridge.color
import bridge.textUnit

object g2_2 {
    @JvmStatic
    fun b(
        text: String, modifier: m2.s_2?, color: Long, fontSize: Long, fontWeight: a4.l_2?, fontFamily: a4.r_2?,
        letterSpacing: Long, textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: Any?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        fun given(index: Int) = defaults and (1 shl index) == 0
        // The style argument and the changed flags are ignored, so Text falls back to
        // LocalTextStyle.current, whereas the library's Text applies the given style.
        bridge.run(composer) {
            Text(
                text,
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                color = if (given(2)) color(color) else Color.Unspecified,
                fontSize = if (given(4)) textUnit(fontSize) else TextUnit.Unspecified,
                fontWeight = if (given(6)) fontWeight?.real else null,
                fontFamily = if (given(7)) fontFamily?.real else null,
                letterSpacing = if (given(8)) textUnit(letterSpacing) else TextUnit.Unspecified,
                textDecoration = if (given(9)) textDecoration as TextDecoration? else null,
                lineHeight = if (given(11)) textUnit(lineHeight) else TextUnit.Unspecified,
                overflow = if (given(12)) textOverflow(overflow) else TextOverflow.Clip,
                softWrap = if (given(13)) softWrap else true,
                maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
                minLines = if (given(15)) minLines else 1
            )
        }
    }

    /** ProvideTextStyle(style, content); content is a decompiled (composer, changed) lambda */
    @JvmStatic
    fun a(style: w3.m0_2, content: (Any?, Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        bridge.run(composer) { ProvideTextStyle(style.real) { bridge.callJava(content) } }

    private fun textOverflow(value: Int) = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }
}
