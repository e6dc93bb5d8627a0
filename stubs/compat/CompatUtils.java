/* A merged holder: kotlin's listOf(vararg) and androidx.core's ContextCompat.checkSelfPermission. */
package compat;

import android.content.Context;
import androidx.core.content.ContextCompat;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CompatUtils {
    private CompatUtils() {
    }

    @SafeVarargs
    public static <T> List<T> toList(T... items) {
        return CollectionsKt.listOf(items);
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
