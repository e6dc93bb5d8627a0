/* Minified name of androidx.compose.animation.AnimatedVisibilityScope. */
package t0;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.core.Transition;

public interface l_2 extends AnimatedVisibilityScope {
    static l_2 wrap(AnimatedVisibilityScope scope) {
        // A scope that is already an l_2 is returned as is; any other scope is wrapped in Real,
        // which forwards only getTransition.
        return scope instanceof l_2 ? (l_2) scope : new Real(scope);
    }

    /** A real AnimatedVisibilityScope seen as an l_2. */
    final class Real implements l_2 {
        private final AnimatedVisibilityScope real;

        Real(AnimatedVisibilityScope real) {
            this.real = real;
        }

        @Override
        public Transition<EnterExitState> getTransition() {
            return real.getTransition();
        }
    }
}
