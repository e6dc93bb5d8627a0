/* Holder of the view-tree owner lookups: d = ViewTreeLifecycleOwner.get, e = ViewTreeViewModelStoreOwner.get. */
package androidx.lifecycle;

import android.view.View;

public final class w0_2 {
    private w0_2() {
    }

    public static Object d(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    public static Object e(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
