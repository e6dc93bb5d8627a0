/* Minified compose runtime source of diagnostic stack-trace frames (a = the frames below a group key); plain. */
package z1;

public final class k0_2 {
    public java.util.List<Object> a(Integer groupKey) {
        return java.util.Collections.emptyList();
    }
}
