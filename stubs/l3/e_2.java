/* Minified type of a ComposeUiNode update block (a ComposeUiNode.(value) -> Unit, e.g. SetMeasurePolicy). */
package l3;

import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class e_2 {
    public final Function2 block;

    public e_2(Function2 block) {
        this.block = block;
    }
}
