/* Minified name of kotlinx.coroutines.channels.Channel (a library kind's value type; a = receive; plain). */
package v7;

public final class c_2 {
    /** receive */
    public Object a(z6.c_2 continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
