/* Minified name of kotlin.sequences' SequenceBuilderIterator, a SequenceScope (b = yield). */
package q7;

import kotlin.sequences.SequenceScope;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class g_2 extends SequenceScope {
    public Object b(Object value, z6.c_2 continuation) {
        return this.yield(value, continuation);
    }
}
