/*
 * A holder that the minified build merged from several libraries' statics: kotlin's listOf and
 * closeFinally, compose ui's painterResource, androidx.core's checkSelfPermission.
 */
package a;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import android.content.Context;
import androidx.core.content.ContextCompat;
import java.io.Closeable;
import java.util.List;
import kotlin.collections.CollectionsKt;

import y1.ComposerImpl;

public final class a_2 {
    private a_2() {
    }

    /** listOf(vararg) */
    @SuppressWarnings("unchecked")
    public static <T> List<T> N(T... items) {
        return CollectionsKt.listOf(items);
    }

    /** painterResource(id) */
    public static Painter T(Composer composer, int id) {
        return PainterResources_androidKt.painterResource(id, ComposerImpl.unwrap(composer), 0);
    }

    /** kotlin.io closeFinally, the tail of use {} */
    public static void n(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** ContextCompat.checkSelfPermission */
    public static int m(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** listOf(element) */
    public static <T> List<T> M(T element) {
        return CollectionsKt.listOf(element);
    }
}
