/*
 * Minified name of androidx.compose.ui.platform.ComposeView (final in Compose, so an
 * AbstractComposeView here): its content is a decompiled Java composable lambda.
 */
package m3

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

class k1_2(context: Context) : AbstractComposeView(context) {
    private val content = mutableStateOf<((Any?, Any?) -> Any?)?>(null)

    override var shouldCreateCompositionOnAttachedToWindow: Boolean = false
        private set

    @Composable
    override fun Content() {
        content.value?.let { bridge.callJava(it) }
    }

    fun setContent(content: (Any?, Any?) -> Any?) {
        shouldCreateCompositionOnAttachedToWindow = true
        this.content.value = content
        if (isAttachedToWindow) createComposition()
    }
}
