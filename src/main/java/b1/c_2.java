/*
 * Merged (composer, changed) label lambdas of the dialogs' composable singletons: kind k runs the
 * label body of the singleton field it was built for (kinds 1-8 in DialogLabelSingletons, 9 in
 * the QR scanner's singletons).
 */
package b1;

import androidx.compose.runtime.Composer;

import com.eldario.skinclubgwfinder.ui.components.QrScannerLabelSingletons;
import com.eldario.skinclubgwfinder.ui.components.DialogLabelSingletons;

import kotlin.jvm.functions.Function2;

/**
 * The kind is stored as given and never checked here, so a value outside 1 to 9 only fails when
 * invoke is first called, with UnsupportedOperationException naming that kind.
 */
public final class c_2 implements Function2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Both arguments arrive untyped through Function2, so passing anything but a Composer and
        // an Integer throws ClassCastException, and a null changed value throws
        // NullPointerException on unboxing.
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // Each case hands the composer and changed flags on unchanged and returns whatever that
        // label body returns, so one instance holds no state between calls beyond its kind.
        switch (this.kind) {
            case 1:
                return DialogLabelSingletons.access$lambda__1777333671$lambda$0(composer, changed);
            case 2:
                return DialogLabelSingletons.access$lambda_78342601$lambda$0(composer, changed);
            case 3:
                return DialogLabelSingletons.access$lambda_50097212$lambda$0(composer, changed);
            case 4:
                return DialogLabelSingletons.access$lambda_1507074988$lambda$0(composer, changed);
            case 5:
                return DialogLabelSingletons.access$lambda_371021923$lambda$0(composer, changed);
            case 6:
                return DialogLabelSingletons.access$lambda__1140495135$lambda$0(composer, changed);
            case 7:
                return DialogLabelSingletons.access$lambda_954384070$lambda$0(composer, changed);
            case 8:
                return DialogLabelSingletons.access$lambda_1190977188$lambda$0(composer, changed);
            case 9:
                return QrScannerLabelSingletons.access$lambda_1547650932$lambda$0(composer, changed);
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
