/* Minified merged lambda of material3 and foundation (kind 5 = { true }); plain. */
package v1;

import kotlin.jvm.functions.Function0;

public final class d2_2 implements Function0 {
    public final int kind;

    public d2_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Boolean.TRUE;
    }
}
