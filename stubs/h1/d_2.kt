/* Minified name of androidx.compose.foundation.shape.CornerBasedShape: a real shape seen as a t2.n0_2. */
package h1

import androidx.compose.ui.graphics.Shape

class d_2(private val real: Shape) : t2.n0_2, Shape by real, bridge.Wrapped {
    override fun unwrap(): Any = real

    override fun equals(other: Any?): Boolean = other is d_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()
}
