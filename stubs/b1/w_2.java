/* Minified holder of androidx.compose.foundation.layout's columnMeasurePolicy. */
package b1;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;

import y1.ComposerImpl;

public final class w_2 {
    private w_2() {
    }

    public static y_2 a(d_2 arrangement, m2.h_2 alignment, Composer composer, int changed) {
        return new y_2(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) arrangement.real, alignment.real, ComposerImpl.unwrap(composer), changed));
    }
}
