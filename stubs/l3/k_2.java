/* Minified holder of androidx.compose.ui.node's CompositionLocalConsumerModifierNode.currentValueOf (plain: nothing reaches it). */
package l3;

public final class k_2 {
    private k_2() {
    }

    public static Object h(Object node, Object local) {
        throw new UnsupportedOperationException("library node internals");
    }
}
