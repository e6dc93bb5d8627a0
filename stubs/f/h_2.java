/* Minified ActivityResultLauncher that ActivityResultRegistry.register returns (a library kind's value, plain). */
package f;

public final class h_2 {
    public final i_2 registry;
    public final String key;
    public final Object contract;

    public h_2(i_2 registry, String key, Object contract, int kind) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }
}
