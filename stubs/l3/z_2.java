/* Minified type of the layout-node factory (ComposeUiNode.Constructor, a () -> ComposeUiNode). */
package l3;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("rawtypes")
public final class z_2 {
    public final Function0 factory;

    public z_2(Function0 factory) {
        this.factory = factory;
    }
}
