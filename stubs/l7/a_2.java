/* A holder that the minified build merged from several libraries' statics: B = BundleCompat.getParcelable(bundle, key, ActivityResult). */
package l7;

import android.os.Bundle;

public final class a_2 {
    private a_2() {
    }

    public static Object B(String key, Bundle bundle) {
        return bundle.get(key);
    }
}
