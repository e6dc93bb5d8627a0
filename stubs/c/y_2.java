/* An API-level variant of activity's EdgeToEdge implementation (see t_2). */
package c;

public final class y_2 extends t_2 {
}
