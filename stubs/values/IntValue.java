/* A half-renamed library holder of an int a remember initializer builds; plain. */
package values;

public final class IntValue {
    public int value;

    public IntValue(int value) {
        this.value = value;
    }
}
