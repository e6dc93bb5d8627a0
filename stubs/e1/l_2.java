/* Minified name of compose foundation's BringIntoViewRequestPriorityQueue (a = its requests); plain. */
package e1;

public final class l_2 {
    public final a2.e_2 a = new a2.e_2();
}
