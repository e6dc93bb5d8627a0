/* A half-renamed library holder of one value a remember initializer builds; plain. */
package graphics;

public final class Store {
    public Object value;

    public Store(Object value) {
        this.value = value;
    }
}
