/* Holder of activity's cached EdgeToEdge implementation (a). */
package c;

public final class s_2 {
    public static t_2 a;

    private s_2() {
    }
}
