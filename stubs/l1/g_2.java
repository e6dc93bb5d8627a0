/* Minified name of compose foundation's TextContextMenuSession (a library kind's type, plain). */
package l1;

public final class g_2 {
}
