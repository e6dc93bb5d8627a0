/* Minified name of ActivityResultRegistry.CallbackAndContract (a library kind's value, plain). */
package f;

public final class f_2 {
    public final Object contract;
    public final c.e0_2 callback;

    public f_2(Object contract, c.e0_2 callback) {
        this.contract = contract;
        this.callback = callback;
    }
}
