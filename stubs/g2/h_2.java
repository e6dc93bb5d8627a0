/* Minified name of androidx.compose.runtime's PersistentCompositionLocalMap, as currentCompositionLocalMap gives it. */
package g2;

import androidx.compose.runtime.CompositionLocalMap;

public final class h_2 implements bridge.Wrapped {
    public final CompositionLocalMap real;

    public h_2(CompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public Object unwrap() {
        return real;
    }
}
