/* Minified name of androidx.activity.result.ActivityResultRegistry (c = registerKey; e callbacks, f parsed and g saved pending results); plain. */
package f;

import android.os.Bundle;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class i_2 {
    public final Map<String, Object> e = new HashMap<>();
    public final LinkedHashMap<String, Object> f = new LinkedHashMap<>();
    public final Bundle g = new Bundle();

    public void c(String key) {
    }
}
