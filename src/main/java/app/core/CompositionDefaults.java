/*
 * Holds one shared Holder built from a ValueFactory of kind 1, whose invoke always yields null.
 */
package app.core;

import runtime.Holder;

public abstract class CompositionDefaults {
    public static final Holder defaults;

    static {
        ValueFactory factory = new ValueFactory(1);
        defaults = new Holder(factory);
    }
}
