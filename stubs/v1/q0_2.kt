/* Minified holder of androidx.compose.material3.MaterialTheme; content is a decompiled (composer, changed) lambda. */
package v1

import androidx.compose.material3.MaterialTheme
import bridge.callJava

object q0_2 {
    /** MaterialTheme(colorScheme, shapes, typography, content) */
    @JvmStatic
    fun b(colorScheme: b0_2, shapes: q1_2?, typography: k2_2, content: (Any?, Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        bridge.run(composer) {
            MaterialTheme(colorScheme.real, shapes?.real ?: MaterialTheme.shapes, typography.real) { callJava(content) }
        }

    /** MaterialTheme(colorScheme, motionScheme, shapes, typography, content) */
    @JvmStatic
    fun a(colorScheme: b0_2, motionScheme: z0_2?, shapes: q1_2, typography: k2_2, content: (Any?, Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        b(colorScheme, shapes, typography, content, composer, changed)
}
