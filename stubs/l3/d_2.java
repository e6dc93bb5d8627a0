/* Minified type of a ComposeUiNode init block (a ComposeUiNode.() -> Unit). */
package l3;

@SuppressWarnings("rawtypes")
public final class d_2 {
    public final kotlin.jvm.functions.Function1 block;

    public d_2(kotlin.jvm.functions.Function1 block) {
        this.block = block;
    }
}
