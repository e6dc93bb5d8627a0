/*
 * Merged holder of the minified build. Kind 3 is MainActivity's notification-permission result
 * callback; the statics are the throw helpers that R8 moved here.
 */
package androidx.lifecycle;

import androidx.activity.result.ActivityResultCallback;
import com.eldario.skinclubgwfinder.MainActivity;
import kotlin.NoWhenBranchMatchedException;

public final class m_2 implements ActivityResultCallback<Boolean> {
    public final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean result) {
        if (this.kind != 3) throw new UnsupportedOperationException("kind " + this.kind);
        MainActivity.onNotificationPermissionResult(result);
    }

    public static void o(String message) {
        throw new IllegalStateException(message);
    }

    public static void e(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void b() {
        throw new NoWhenBranchMatchedException();
    }

    public static void p() {
        throw new IllegalStateException("Required value was null.");
    }
}
