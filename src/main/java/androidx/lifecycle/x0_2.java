/*
 * Merged holder of the minified build. Kinds 6 and 7 are MainActivity's onExport and onImport
 * callbacks (they launch the export and import document pickers); h is the Android 14 helper that
 * allows a PendingIntent to start its activity from the background.
 */
package androidx.lifecycle;

import android.app.ActivityOptions;
import com.eldario.skinclubgwfinder.MainActivity;

import kotlin.jvm.functions.Function0;

public final class x0_2 implements Function0 {
    public final int kind;
    public final Object captured;

    public x0_2(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                return MainActivity.requestExport((MainActivity) this.captured);
            case 7:
                return MainActivity.requestImport((MainActivity) this.captured);
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }

    public static ActivityOptions h(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
