/* Minified name of androidx.compose.runtime.ProvidedValue (real = the value provided). */
package y1;

import androidx.compose.runtime.ProvidedValue;

public final class m1_2 implements bridge.Wrapped {
    public final ProvidedValue<?> real;

    public m1_2(ProvidedValue<?> real) {
        this.real = real;
    }

    @Override
    public Object unwrap() {
        return real;
    }
}
