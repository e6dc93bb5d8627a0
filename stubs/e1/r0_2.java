/* Minified name of compose foundation's LazySaveableStateHolder (d = SaveableStateProvider, handed to the wrapped holder); plain. */
package e1;

import androidx.compose.runtime.Composer;

public final class r0_2 {
    public final j2.g_2 registry;
    public final j2.e_2 wrapped;

    public r0_2(j2.g_2 registry, java.util.Map<?, ?> restored, j2.e_2 wrapped) {
        this.registry = registry;
        this.wrapped = wrapped;
    }

    public void d(Object key, g2.d_2 content, Composer composer, int changed) {
        wrapped.d(key, content, composer, changed);
    }
}
