/* Minified name of androidx.compose.ui.Alignment.Horizontal. */
package m2;

import androidx.compose.ui.Alignment;

public final class h_2 implements bridge.Wrapped {
    public final Alignment.Horizontal real;

    h_2(Alignment.Horizontal real) {
        this.real = real;
    }

    @Override
    public Object unwrap() {
        return real;
    }
}
