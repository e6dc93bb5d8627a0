/* Minified name of androidx.compose.foundation.layout.Arrangement.Horizontal (or Vertical: real holds either). */
package b1;

public class d_2 implements bridge.Wrapped {
    public final Object real;

    public d_2(Object real) {
        this.real = real;
    }

    @Override
    public Object unwrap() {
        return real;
    }
}
