/* A holder that the minified build merged from several libraries' statics. */
package b0;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.runtime.Composer;
import java.io.Reader;
import kotlin.Unit;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function2;

public final class k_2 {
    private k_2() {
    }

    /** compose ui's FontWeight.ExtraBold */
    public static a4.l_2 A() {
        return new a4.l_2(androidx.compose.ui.text.font.FontWeight.Companion.getExtraBold());
    }

    /** compose ui's FontWeight.Bold */
    public static a4.l_2 D() {
        return a4.l_2.O;
    }

    /** kotlin.io readText */
    public static String N(Reader reader) {
        return TextStreamsKt.readText(reader);
    }

    /** ViewTreeSavedStateRegistryOwner.get */
    public static Object z(android.view.View view) {
        return androidx.savedstate.ViewTreeSavedStateRegistryOwner.get(view);
    }

    /** compose foundation's PointerInputScope.awaitEachGesture(block) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object i(g3.a0_2 scope, Function2 block, z6.c_2 continuation) {
        return ForEachGestureKt.awaitEachGesture(scope, block, continuation);
    }

    /** compose foundation's AwaitPointerEventScope.awaitAllPointersUp(pass) (a library kind's call, plain) */
    public static Object h(g3.r0_2 scope, g3.o_2 pass, z6.c_2 continuation) {
        return Unit.INSTANCE;
    }

    /** compose runtime's diagnostic frames from a writer's parent groups (a library kind's call, plain) */
    public static java.util.List<l2.b_2> k(y1.g2_2 writer, Object sourceInformation, int group, Object slot) {
        return new java.util.ArrayList<>();
    }

    /** compose runtime's diagnostic frames for a slot-table location (a library kind's call, plain) */
    public static java.util.ArrayList<Object> V(y1.c2_2 reader, int group, Integer slot) {
        return new java.util.ArrayList<>();
    }

    /** a library composable (modifier, value, content) (a library kind's call, plain) */
    public static void c(m2.s_2 modifier, y1.l1_2 value, g2.d_2 content, Composer composer, int changed) {
    }
}
