/* A half-renamed name of androidx.compose.runtime's StaticProvidableCompositionLocal: staticCompositionLocalOf(defaultFactory). */
package runtime;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class Holder {
    public final ProvidableCompositionLocal<Object> real;

    @SuppressWarnings("unchecked")
    public Holder(i7.a_2 defaultFactory) {
        real = CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }
}
