/*
 * A holder that the minified build merged from several libraries' statics: B = BundleCompat.getParcelable(bundle, key,
 * ActivityResult), L = kotlin's Result.throwOnFailure, j = foundation's bringIntoView (a library kind's call, plain).
 */
package l7;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    public static Object B(String key, Bundle bundle) {
        return bundle.get(key);
    }

    /** Result.throwOnFailure */
    public static void L(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** DelegatableNode.bringIntoView(bounds) of a FocusableNode */
    public static Object j(w0.k0_2 node, Function0 bounds, kotlin.coroutines.Continuation<?> continuation) {
        return Unit.INSTANCE;
    }
}
