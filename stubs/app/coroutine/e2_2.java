/* Minified name of compose foundation's TextLinkScope (b text, c annotators; b = StyleAnnotation); plain. */
package app.coroutine;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

public final class e2_2 {
    public w3.g_2 b;
    public k2.s_2 c = new k2.s_2();

    public void b(Object[] keys, Function1 block, Composer composer, int changed) {
    }
}
