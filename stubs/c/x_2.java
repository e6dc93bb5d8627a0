/* An API-level variant of activity's EdgeToEdge implementation (see t_2). */
package c;

public final class x_2 extends t_2 {
}
