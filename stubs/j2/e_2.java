/* Minified name of compose runtime's SaveableStateHolderImpl (d = SaveableStateProvider; plain: the content is composed as it is). */
package j2;

import androidx.compose.runtime.Composer;

public final class e_2 {
    public void d(Object key, g2.d_2 content, Composer composer, int changed) {
        content.invoke(composer, changed);
    }
}
