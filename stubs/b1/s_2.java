/* Minified holder of androidx.compose.foundation.layout's Box (a = Box(modifier), d = its measure policy). */
package b1;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;

import y1.ComposerImpl;

public final class s_2 {
    private s_2() {
    }

    public static void a(m2.s_2 modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, ComposerImpl.unwrap(composer), changed);
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static j3.p0_2 d(m2.j_2 alignment, boolean propagateMinConstraints) {
        return new j3.p0_2(BoxKt.maybeCachedBoxMeasurePolicy(alignment.real, propagateMinConstraints));
    }
}
