/* A half-renamed name of androidx.compose.runtime.Composition as the dialog and popup views hold it (cancel = dispose). */
package dialog;

import androidx.compose.runtime.Composition;

public final class Subscription implements bridge.Wrapped {
    public final Composition real;

    public Subscription(Composition real) {
        this.real = real;
    }

    public void cancel() {
        real.dispose();
    }

    @Override
    public Object unwrap() {
        return real;
    }
}
