/* Minified name of the brush a text-field cursor is drawn with (a library kind's argument type). */
package t2

import androidx.compose.ui.graphics.Brush

class p0_2(real: Brush) : n_2(real)
