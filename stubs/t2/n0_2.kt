/* Minified name of androidx.compose.ui.graphics.Shape. */
package t2

import androidx.compose.ui.graphics.Shape

interface n0_2 : Shape
