/* Minified name of compose foundation's text selection handle OffsetProvider (a library kind's type, plain). */
package t1;

public final class l_2 {
}
