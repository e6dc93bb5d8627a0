/* Minified type of a ComposeUiNode update block (a ComposeUiNode.(value) -> Unit, e.g. SetMeasurePolicy). */
package l3;

@SuppressWarnings("rawtypes")
public final class e_2 {
    public final kotlin.jvm.functions.Function2 block;

    public e_2(kotlin.jvm.functions.Function2 block) {
        this.block = block;
    }
}
