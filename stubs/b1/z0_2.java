/* Minified holder of androidx.compose.foundation.layout's rowMeasurePolicy. */
package b1;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;

public final class z0_2 {
    private z0_2() {
    }

    public static b1_2 a(d_2 arrangement, m2.i_2 alignment, y1.m_2 composer, int changed) {
        return new b1_2(RowKt.rowMeasurePolicy((Arrangement.Horizontal) arrangement.real, alignment.real, y1.q_2.unwrap(composer), changed));
    }
}
