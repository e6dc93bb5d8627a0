/* Minified name of androidx.compose.ui.Modifier: a Modifier the decompiled Java can chain (c = then). */
package m2;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface s_2 extends Modifier {
    /** then */
    default s_2 c(s_2 other) {
        return wrap(then(other));
    }

    /** A real modifier as the decompiled Java types it. */
    static s_2 wrap(Modifier modifier) {
        return modifier instanceof s_2 ? (s_2) modifier : new Real(modifier);
    }

    /** A real modifier seen as an s_2; it folds as the real one does. */
    final class Real implements s_2, bridge.Wrapped {
        private final Modifier real;

        Real(Modifier real) {
            this.real = real;
        }

        @Override
        public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return real.foldIn(initial, operation);
        }

        @Override
        public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
            return real.foldOut(initial, operation);
        }

        @Override
        public boolean any(Function1<? super Element, Boolean> predicate) {
            return real.any(predicate);
        }

        @Override
        public boolean all(Function1<? super Element, Boolean> predicate) {
            return real.all(predicate);
        }

        @Override
        public Modifier then(Modifier other) {
            return real.then(bridge.Wrapped.real(other) instanceof Modifier ? (Modifier) bridge.Wrapped.real(other) : other);
        }

        @Override
        public Object unwrap() {
            return real;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Real && ((Real) other).real.equals(real);
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }
    }
}
