/* Minified name of androidx.compose.foundation.layout.RowScope; a = weight(w) on a new modifier. */
package b1;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;
import kotlin.jvm.functions.Function1;

public interface c1_2 extends RowScope {
    /** Modifier.weight(weight), filling its share */
    static m2.s_2 a(float weight) {
        return m2.s_2.wrap(RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, true));
    }

    static c1_2 wrap(RowScope scope) {
        return scope instanceof c1_2 ? (c1_2) scope : new Real(scope);
    }

    /** A real RowScope seen as a c1_2. */
    final class Real implements c1_2 {
        private final RowScope real;

        Real(RowScope real) {
            this.real = real;
        }

        @Override
        public Modifier weight(Modifier modifier, float weight, boolean fill) {
            return real.weight(modifier, weight, fill);
        }

        @Override
        public Modifier align(Modifier modifier, Alignment.Vertical alignment) {
            return real.align(modifier, alignment);
        }

        @Override
        public Modifier alignBy(Modifier modifier, HorizontalAlignmentLine line) {
            return real.alignBy(modifier, line);
        }

        @Override
        public Modifier alignByBaseline(Modifier modifier) {
            return real.alignByBaseline(modifier);
        }

        @Override
        public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> line) {
            return real.alignBy(modifier, line);
        }
    }
}
