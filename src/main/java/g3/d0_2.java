/* Merged one-argument lambda; kind 17 is CacheDrawScope.onDrawBehind's block: draw inner first, then the content. */
package g3;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class d0_2 implements Function1 {
    public final int kind;
    public final Object inner;

    public d0_2(int kind, Object inner) {
        this.kind = kind;
        this.inner = inner;
    }

    @Override
    public final Object invoke(Object scope) {
        if (this.kind == 17) {
            ((Function1) this.inner).invoke(scope);
            ((ContentDrawScope) ((v2.d_2) scope).real).drawContent();
            return Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("kind " + this.kind);
    }
}
