/* Minified name of androidx.compose.material3.Shapes. */
package v1

import androidx.compose.material3.Shapes

class q1_2(@JvmField val real: Shapes)
