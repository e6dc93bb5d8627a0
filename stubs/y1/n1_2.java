/*
 * Minified name of androidx.compose.runtime.RecomposeScopeImpl, as endRestartGroup (ComposerImpl.t) returns it:
 * the decompiled Java sets the restart block d (or calls e) after the group ends; the real scope
 * runs it on recomposition with the composer wrapped again.
 */
package y1;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class n1_2 {
    public Function2 d;

    n1_2(ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            if (d != null) d.invoke(ComposerImpl.wrap(composer), changed);
            return Unit.INSTANCE;
        });
    }

    /** updateScope */
    public void e(Function2 block) {
        d = block;
    }
}
