/* Merged holder of the minified build. Kind 6 is MainActivity's end action of the splash fade. */
package androidx.lifecycle;

import android.window.SplashScreenView;
import com.eldario.skinclubgwfinder.MainActivity;

public final class h0_2 implements Runnable {
    public final int kind;
    public final Object captured;

    public h0_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final void run() {
        if (this.kind != 6) throw new UnsupportedOperationException("kind " + this.kind);
        MainActivity.removeSplashScreen((SplashScreenView) this.captured);
    }
}
