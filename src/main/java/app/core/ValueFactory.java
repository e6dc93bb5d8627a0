/*
 * Produces a default or initial value on each invoke, and the kind fixed at construction picks
 * which. Depending on the kind, it builds a fresh object (a UUID string, a zeroed LongValue, an
 * empty map holder, a started Tracker, a ColorScheme), returns a shared instance, returns a fixed
 * Boolean or null, or throws IllegalStateException. The kinds that construct objects build new
 * ones on every call, so two invokes of the same kind never share an instance. Any kind outside 0
 * to 28 yields IntValue(0).
 */
package app.core;

import effects.LazyListScope;

import app.coroutine.CoroutineLocals;

import kotlin.jvm.functions.Function0;

import values.LongValue;

import values.IntValue;

import providers.ProviderHolder;

import providers.MapHolder;

import locals.StringAction;

import handles.Handle;

import handles.Registry;

import components.Empty;

import components.Defaults;

import graphics.Store;

import graphics.Resources;

import access.Accessor;

import keys.Key;

import keys.Keys;

import util.Sink;

import theme.ColorScheme;
import theme.FlagHolder;
import theme.Pool;
import theme.BoolFlag;
import theme.Cache;
import theme.NullHolder;
import theme.Sizes;
import theme.Dimens;
import theme.Strings;

import tokens.Colors;

import runtime.Holder;
import runtime.Slot;

import random.RandomSource;
import random.Randoms;

import settings.Settings;
import settings.SettingsRegistry;

import resources.LocalHolder;

import tracking.Tracker;

import java.util.LinkedHashMap;
import java.util.UUID;

public final class ValueFactory implements Function0 {
    /**
     * Selects the branch taken in invoke; it is final, so one instance always yields the same kind
     * of value.
     */
    public final int kind;

    public ValueFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // A new random UUID string per call, so repeated invokes never return the same
                // value.
                return UUID.randomUUID().toString();
            }
            case 1: {
                // CompositionDefaults builds its Holder around a kind 1 factory; reading the field
                // here initializes that class if needed, and the result is always null.
                Holder holder = CompositionDefaults.defaults;
                return null;
            }
            case 2: {
                return new LazyListScope(0, 0);
            }
            case 3: {
                RandomSource randomSource = Randoms.instance;
                // nextInt(2147418112) gives 0 to 2147418111, and adding 65536 shifts that to 65536
                // up to 2147483647, so the sum never overflows and never falls below 65536.
                return Integer.valueOf(Randoms.instance.random().nextInt(2147418112) + 65536);
            }
            case 4: {
                Slot slot = Settings.local;
                return SettingsRegistry.instance;
            }
            case 5: {
                // A new Store is built on each call around the Resources entry for the fixed
                // argument.
                return new Store(Resources.valueOf(1308617531));
            }
            case 6: {
                Slot slot2 = CoroutineLocals.local;
                return null;
            }
            case 7: {
                // Kinds 7 and 8 both yield a new LongValue at zero, and each call gets its own
                // instance.
                return new LongValue(0L);
            }
            case 8: {
                return new LongValue(0L);
            }
            case 9: {
                return new MapHolder(new LinkedHashMap());
            }
            case 10: {
                Slot slot3 = ProviderHolder.local;
                return null;
            }
            case 11: {
                // This kind has no fallback: invoking it always throws, so a caller that reaches
                // this default fails with the message.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            }
            case 12: {
                Slot slot4 = Registry.local;
                return null;
            }
            case 13: {
                Slot slot5 = Handle.local;
                return null;
            }
            case 14: {
                Holder holder2 = LocalHolder.local;
                return null;
            }
            case 15: {
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            }
            case 16: {
                Key key = Accessor.key;
                return Keys.defaultKey;
            }
            case 17: {
                Holder holder3 = Defaults.local;
                return null;
            }
            case 18: {
                return Empty.instance;
            }
            case 19: {
                // The Tracker is started before it is returned, so the caller receives it already
                // running.
                Tracker tracker = new Tracker(new Sink(0));
                tracker.start();
                return tracker;
            }
            case 20: {
                float value = Sizes.value;
                return Dimens.instance;
            }
            case 21: {
                // Each call builds a new ColorScheme from the Colors constants, passed in the
                // constructor's parameter order.
                return new ColorScheme(Colors.primary, Colors.onPrimary, Colors.primaryContainer, Colors.onPrimaryContainer, Colors.inversePrimary, Colors.secondary, Colors.onSecondary, Colors.secondaryContainer, Colors.onSecondaryContainer, Colors.tertiary, Colors.onTertiary, Colors.tertiaryContainer, Colors.onTertiaryContainer, Colors.background, Colors.onBackground, Colors.surface, Colors.onSurface, Colors.surfaceVariant, Colors.onSurfaceVariant, Colors.primary, Colors.inverseSurface, Colors.inverseOnSurface, Colors.error, Colors.onError, Colors.errorContainer, Colors.onErrorContainer, Colors.outline, Colors.outlineVariant, Colors.scrim, Colors.surfaceBright, Colors.surfaceDim, Colors.surfaceContainer, Colors.surfaceContainerHigh, Colors.surfaceContainerHighest, Colors.surfaceContainerLow, Colors.surfaceContainerLowest, Colors.primaryFixed, Colors.primaryFixedDim, Colors.onPrimaryFixed, Colors.onPrimaryFixedVariant, Colors.secondaryFixed, Colors.secondaryFixedDim, Colors.onSecondaryFixed, Colors.onSecondaryFixedVariant, Colors.tertiaryFixed, Colors.tertiaryFixedDim, Colors.onTertiaryFixed, Colors.onTertiaryFixedVariant);
            }
            case 22: {
                Slot slot6 = FlagHolder.local;
                // Kinds 22 and 23 yield TRUE and kind 25 yields FALSE; the static reads before
                // them only initialize their classes.
                return Boolean.TRUE;
            }
            case 23: {
                StringAction action = Strings.local;
                return Boolean.TRUE;
            }
            case 24: {
                // A new IntValue of 48 on each call.
                return new IntValue(48);
            }
            case 25: {
                Slot slot7 = BoolFlag.local;
                return Boolean.FALSE;
            }
            case 26: {
                return NullHolder.instance;
            }
            case 27: {
                return new Pool();
            }
            case 28: {
                return new Cache();
            }
            default: {
                // Any kind outside 0 to 28, including negative ones, falls here and gets a new
                // IntValue of 0.
                return new IntValue(0);
            }
        }
    }
}
