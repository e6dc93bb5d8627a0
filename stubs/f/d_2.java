/* Minified name of androidx.activity.result.ActivityResultLauncher (a = launch). */
package f;

import androidx.activity.result.ActivityResultLauncher;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class d_2 {
    private final ActivityResultLauncher real;

    public d_2(ActivityResultLauncher real) {
        this.real = real;
    }

    public void a(Object input) {
        real.launch(input);
    }
}
