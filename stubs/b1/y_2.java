/* Minified name of androidx.compose.foundation.layout.ColumnMeasurePolicy (real = the MeasurePolicy). */
package b1;

import androidx.compose.ui.layout.MeasurePolicy;

public final class y_2 implements bridge.Wrapped {
    public final MeasurePolicy real;

    public y_2(MeasurePolicy real) {
        this.real = real;
    }

    @Override
    public Object unwrap() {
        return real;
    }
}
