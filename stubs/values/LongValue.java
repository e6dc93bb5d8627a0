/* A half-renamed library holder of a long a remember initializer builds; plain. */
package values;

public final class LongValue {
    public long value;

    public LongValue(long value) {
        this.value = value;
    }
}
