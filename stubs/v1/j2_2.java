/* Minified name of material3's Switch ThumbNode (X = its interaction source); a library kind's type, plain. */
package v1;

public final class j2_2 {
    public w7.r_2.Source X;
}
