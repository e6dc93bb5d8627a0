/* Minified type of the layout-node factory (ComposeUiNode.Constructor, a () -> ComposeUiNode). */
package l3;

@SuppressWarnings("rawtypes")
public final class z_2 {
    public final kotlin.jvm.functions.Function0 factory;

    public z_2(kotlin.jvm.functions.Function0 factory) {
        this.factory = factory;
    }
}
