/* A half-renamed name of androidx.compose.runtime's StaticProvidableCompositionLocal: staticCompositionLocalOf(defaultFactory). */
package runtime;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

public final class Holder {
    public final ProvidableCompositionLocal<Object> real;

    @SuppressWarnings("unchecked")
    public Holder(Function0 defaultFactory) {
        // Unlike StaticProvidableCompositionLocal, Holder is not itself a local; the local it
        // builds sits in real.
        real = CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }
}
