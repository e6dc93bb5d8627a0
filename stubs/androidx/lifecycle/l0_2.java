/* Minified merged suspend lambda of a library (kind 20 = consume a channel inside coroutineScope); plain. */
package androidx.lifecycle;

import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class l0_2 implements Function2 {
    public final int kind;
    public final v7.c_2 channel;

    public l0_2(v7.c_2 channel, z6.c_2 completion, int kind) {
        this.kind = kind;
        this.channel = channel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return channel.a((z6.c_2) continuation);
    }
}
