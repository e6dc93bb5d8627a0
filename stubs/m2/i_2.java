/* Minified name of androidx.compose.ui.Alignment.Vertical. */
package m2;

import androidx.compose.ui.Alignment;

public final class i_2 implements bridge.Wrapped {
    public final Alignment.Vertical real;

    i_2(Alignment.Vertical real) {
        this.real = real;
    }

    @Override
    public Object unwrap() {
        return real;
    }
}
