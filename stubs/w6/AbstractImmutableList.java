/* A half-renamed name of kotlin.collections.AbstractList (the int constructor argument is unused). */
package w6;

@SuppressWarnings("rawtypes")
public abstract class AbstractImmutableList extends kotlin.collections.AbstractList {
    protected AbstractImmutableList(int unused) {
    }
}
