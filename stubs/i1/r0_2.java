/* Minified name of compose foundation's text Handle; plain. */
package i1;

public enum r0_2 {
    Cursor, SelectionStart, SelectionEnd
}
