/* Minified name of androidx.compose.ui.draw.DrawResult. */
package q2

import androidx.compose.ui.draw.DrawResult

class h_2(@JvmField val real: DrawResult)
