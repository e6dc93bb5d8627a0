/* Minified name of androidx.collection.MutableObjectList (a library kind's list of interactions, plain). */
package r0;

public final class b0_2 extends java.util.ArrayList<Object> {
}
