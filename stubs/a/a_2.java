/* A holder that the minified build merged from several libraries' statics: kotlin's listOf, compose ui's painterResource. */
package a;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class a_2 {
    private a_2() {
    }

    /** listOf(vararg) */
    @SuppressWarnings("unchecked")
    public static <T> List<T> N(T... items) {
        return CollectionsKt.listOf(items);
    }

    /** painterResource(id) */
    public static Painter T(y1.m_2 composer, int id) {
        return PainterResources_androidKt.painterResource(id, y1.q_2.unwrap(composer), 0);
    }
}
