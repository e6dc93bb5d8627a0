/* Minified name of compose foundation's LazySaveableStateHolder (d = SaveableStateProvider, handed to the wrapped holder); plain. */
package e1;

public final class r0_2 {
    public final j2.g_2 registry;
    public final j2.e_2 wrapped;

    public r0_2(j2.g_2 registry, java.util.Map<?, ?> restored, j2.e_2 wrapped) {
        this.registry = registry;
        this.wrapped = wrapped;
    }

    public void d(Object key, g2.d_2 content, y1.m_2 composer, int changed) {
        wrapped.d(key, content, composer, changed);
    }
}
