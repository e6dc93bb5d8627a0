/* Stand-in for the minified build's kotlin.Unit: the value the decompiled Java lambdas return. */
package v6;

public final class l_2 {
    public static final l_2 a = new l_2();

    private l_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
