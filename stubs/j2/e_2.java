/* Minified name of compose runtime's SaveableStateHolderImpl (d = SaveableStateProvider; plain: the content is composed as it is). */
package j2;

public final class e_2 {
    public void d(Object key, g2.d_2 content, y1.m_2 composer, int changed) {
        content.invoke(composer, changed);
    }
}
