/* Minified name of androidx.compose.ui.Alignment. */
package m2;

import androidx.compose.ui.Alignment;

public final class j_2 implements bridge.Wrapped {
    public final Alignment real;

    j_2(Alignment real) {
        this.real = real;
    }

    @Override
    public Object unwrap() {
        return real;
    }
}
