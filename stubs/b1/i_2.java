/* Minified name of androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical. */
package b1;

import androidx.compose.foundation.layout.Arrangement;

public final class i_2 extends d_2 {
    public i_2(Arrangement.HorizontalOrVertical real) {
        super(real);
    }
}
