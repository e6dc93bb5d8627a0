/*
 * Minified name of androidx.lifecycle.ViewModelLazy, filled field by field: J the view model's
 * class, K/L/M the store, factory and extras suppliers. The real ViewModelLazy is built from them
 * at the first getValue.
 */
package androidx.lifecycle;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class d1_2 implements Lazy {
    public KClass J;
    public Function0 K;
    public Function0 L;
    public Function0 M;
    private ViewModelLazy real;

    private ViewModelLazy real() {
        if (real == null) real = new ViewModelLazy(J, (Function0) K, (Function0) L, (Function0) M);
        return real;
    }

    @Override
    public Object getValue() {
        return real().getValue();
    }

    @Override
    public boolean isInitialized() {
        return real != null && real.isInitialized();
    }
}
