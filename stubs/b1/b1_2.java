/* Minified name of androidx.compose.foundation.layout.RowMeasurePolicy (real = the MeasurePolicy). */
package b1;

import androidx.compose.ui.layout.MeasurePolicy;

public final class b1_2 implements bridge.Wrapped {
    public final MeasurePolicy real;

    public b1_2(MeasurePolicy real) {
        this.real = real;
    }

    @Override
    public Object unwrap() {
        return real;
    }
}
