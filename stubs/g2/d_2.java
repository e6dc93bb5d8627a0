/*
 * Minified name of androidx.compose.runtime.internal.ComposableLambdaImpl: wraps a decompiled Java
 * lambda (composer and changed last) as a real composable lambda, which keeps its own restart
 * group; the Java lambda gets the composer wrapped and its scope receivers in their minified types.
 */
package g2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;

import y1.ComposerImpl;

/**
 * Only the two- to four-argument function types are implemented, unlike the real ComposableLambda,
 * which is also a Function5 and up; seven-argument calls go through c.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class d_2 implements Function2, Function3, Function4 {
    private final ComposableLambda real;

    public d_2(int key, boolean tracked, Object block) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, new ToJava(block)));
    }

    d_2(ComposableLambda real) {
        this.real = real;
    }

    /** rememberComposableLambda(key, tracked = true, block) */
    static d_2 remember(int key, Object block, Composer composer) {
        return new d_2(ComposableLambdaKt.rememberComposableLambda(key, true, new ToJava(block), ComposerImpl.unwrap(composer), 0));
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) real).invoke(composer, changed);
    }

    /** invoke(p1, composer, changed) */
    public Object f(Object p1, Composer composer, int changed) {
        return invoke(p1, composer, changed);
    }

    /** invoke(p1, p2, composer, changed) */
    public Object e(Object p1, Object p2, Composer composer, int changed) {
        return invoke(p1, p2, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return ((Function3) real).invoke(p1, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return ((Function4) real).invoke(p1, p2, composer, changed);
    }

    /** invoke(p1..p5, composer, changed) */
    public Object c(Object p1, Object p2, Object p3, Object p4, Object p5, Composer composer, int changed) {
        return ((Function7) real).invoke(p1, p2, p3, p4, p5, composer, changed);
    }

    /** A value the real libraries hand a lambda, in the type the decompiled Java casts it to. */
    public static Object toJava(Object value) {
        if (value instanceof Composer) return ComposerImpl.wrap((Composer) value);
        if (value instanceof androidx.compose.foundation.layout.RowScope) {
            return b1.c1_2.wrap((androidx.compose.foundation.layout.RowScope) value);
        }
        if (value instanceof androidx.compose.animation.AnimatedVisibilityScope) {
            return t0.l_2.wrap((androidx.compose.animation.AnimatedVisibilityScope) value);
        }
        if (value instanceof androidx.compose.ui.Modifier) return m2.s_2.wrap((androidx.compose.ui.Modifier) value);
        return value;
    }

    /** The block the real lambda runs: the Java lambda, with its arguments converted. */
    private static final class ToJava implements Function2, Function3, Function4, Function5, Function6, Function7 {
        private final Object block;

        ToJava(Object block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object c, Object changed) {
            return ((Function2) block).invoke(toJava(c), changed);
        }

        @Override
        public Object invoke(Object p1, Object c, Object changed) {
            return ((Function3) block).invoke(toJava(p1), toJava(c), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object c, Object changed) {
            return ((Function4) block).invoke(toJava(p1), toJava(p2), toJava(c), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object c, Object changed) {
            return ((Function5) block).invoke(toJava(p1), toJava(p2), toJava(p3), toJava(c), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object c, Object changed) {
            return ((Function6) block).invoke(toJava(p1), toJava(p2), toJava(p3), toJava(p4), toJava(c), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object c, Object changed) {
            return ((Function7) block).invoke(toJava(p1), toJava(p2), toJava(p3), toJava(p4), toJava(p5), toJava(c), changed);
        }
    }
}
