/* Minified library holder of an interaction source (a = the source, whose a is its interactions flow); plain. */
package app.coroutine;

public final class d1_2 {
    public w7.r_2.Source a;
}
