/* Minified name of androidx.compose.runtime's static helpers (Updater, CompositionLocalProvider, monotonicFrameClock). */
package y1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.compose.runtime.ProvidedValue;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class r_2 {
    private r_2() {
    }

    /** Updater.set(value, block): applies block to the node when the value is new */
    @SuppressWarnings("unchecked")
    public static void y(l3.e_2 block, Object value, Composer composer) {
        Object real = bridge.Wrapped.real(value);
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), real)) {
            composer.updateRememberedValue(real);
            composer.apply(real, block.block);
        }
    }

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash) */
    public static void q(Composer composer, int hash, l3.e_2 block) {
        y(block, hash, composer);
    }

    /** Updater.init(block): runs block on a node just created */
    @SuppressWarnings("unchecked")
    public static void u(Composer composer, l3.d_2 block) {
        if (composer.getInserting()) {
            composer.apply(Unit.INSTANCE, (node, unit) -> {
                block.block.invoke(node);
                return Unit.INSTANCE;
            });
        }
    }

    /** CompositionLocalProvider(value, content) */
    public static void a(m1_2 value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value.real, (c, ch) -> {
            content.invoke(ComposerImpl.wrap(c), ch);
            return Unit.INSTANCE;
        }, ComposerImpl.unwrap(composer), changed);
    }

    /** CompositionLocalProvider(values, content) */
    public static void b(m1_2[] values, Function2 content, Composer composer, int changed) {
        ProvidedValue<?>[] real = new ProvidedValue<?>[values.length];
        for (int i = 0; i < values.length; i++) real[i] = values[i].real;
        CompositionLocalKt.CompositionLocalProvider(real, (c, ch) -> {
            content.invoke(ComposerImpl.wrap(c), ch);
            return Unit.INSTANCE;
        }, ComposerImpl.unwrap(composer), changed);
    }

    /** CoroutineContext.monotonicFrameClock */
    public static Clock p(kotlin.coroutines.CoroutineContext context) {
        return new Clock(MonotonicFrameClockKt.getMonotonicFrameClock(context));
    }

    /** A MonotonicFrameClock (a = withFrameNanos). */
    public static final class Clock {
        public final MonotonicFrameClock real;

        Clock(MonotonicFrameClock real) {
            this.real = real;
        }

        @SuppressWarnings({"rawtypes", "unchecked"})
        public Object a(Function1 onFrame, z6.c_2 continuation) {
            return real.withFrameNanos(onFrame, continuation);
        }
    }
}
