/* Minified holder of androidx.compose.foundation.layout's columnMeasurePolicy. */
package b1;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;

public final class w_2 {
    private w_2() {
    }

    public static y_2 a(d_2 arrangement, m2.h_2 alignment, y1.m_2 composer, int changed) {
        return new y_2(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) arrangement.real, alignment.real, y1.q_2.unwrap(composer), changed));
    }
}
