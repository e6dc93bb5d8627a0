/* Minified name of androidx.compose.runtime.snapshots.SnapshotStateList (a library kind's list, plain). */
package k2;

public final class s_2 extends java.util.ArrayList<Object> {
}
