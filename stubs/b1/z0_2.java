/* Minified holder of androidx.compose.foundation.layout's rowMeasurePolicy. */
package b1;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;

import y1.ComposerImpl;

public final class z0_2 {
    private z0_2() {
    }

    public static b1_2 a(d_2 arrangement, m2.i_2 alignment, Composer composer, int changed) {
        return new b1_2(RowKt.rowMeasurePolicy((Arrangement.Horizontal) arrangement.real, alignment.real, ComposerImpl.unwrap(composer), changed));
    }
}
