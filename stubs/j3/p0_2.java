/* Minified name of androidx.compose.ui.layout.MeasurePolicy (real = the MeasurePolicy). */
package j3;

import androidx.compose.ui.layout.MeasurePolicy;

public final class p0_2 implements bridge.Wrapped {
    public final MeasurePolicy real;

    public p0_2(MeasurePolicy real) {
        this.real = real;
    }

    @Override
    public Object unwrap() {
        return real;
    }
}
