/* A half-renamed library holder of a map a remember initializer builds (e.g. saveable state by key); plain. */
package providers;

import java.util.Map;

public final class MapHolder {
    public final Map<Object, Object> map;

    public MapHolder(Map<Object, Object> map) {
        this.map = map;
    }
}
