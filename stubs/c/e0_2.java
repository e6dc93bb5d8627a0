/* Minified activity-compose result callback (a = onActivityResult, handing the result to the current onResult); a library kind's value. */
package c;

import kotlin.jvm.functions.Function1;

public final class e0_2 {
    public final int kind;
    public final y1.u0_2 currentOnResult;

    public e0_2(int kind, y1.u0_2 currentOnResult) {
        this.kind = kind;
        this.currentOnResult = currentOnResult;
    }

    public void a(Object result) {
        ((Function1) currentOnResult.getValue()).invoke(result);
    }
}
