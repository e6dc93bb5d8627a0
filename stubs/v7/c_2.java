/* Minified name of kotlinx.coroutines.channels.Channel (a library kind's value type; a = receive; plain). */
package v7;

import kotlin.Unit;

public final class c_2 {
    /** receive */
    public Object a(z6.c_2 continuation) {
        return Unit.INSTANCE;
    }
}
