/* A half-renamed R8 outline holder: string building outlines of EnumIndexedList and GaloisField. */
package b1;

public final class StringUtils {
    private StringUtils() {
    }

    /** a + b + c + d */
    public static String h(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    /** builder.append(value).append(end).toString() */
    public static String j(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }
}
