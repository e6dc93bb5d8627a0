/* Minified type of a ComposeUiNode init block (a ComposeUiNode.() -> Unit). */
package l3;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("rawtypes")
public final class d_2 {
    public final Function1 block;

    public d_2(Function1 block) {
        this.block = block;
    }
}
