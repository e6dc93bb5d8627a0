/* Minified name of androidx.collection.MutableIntObjectMap (a library kind's type, plain). */
package r0;

public final class v_2 {
}
