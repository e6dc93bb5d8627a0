/* A half-renamed library holder of a dismiss callback; plain. */
package dialog;

import kotlin.jvm.functions.Function0;

public final class DialogHost {
    public Function0 onDismiss;
}
