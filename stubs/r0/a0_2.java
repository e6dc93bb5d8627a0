/* Minified name of androidx.collection.MutableObjectIntMap (g = set key to index, as decompiled: index first); plain. */
package r0;

public final class a0_2 {
    public final java.util.Map<Object, Integer> map;

    public a0_2(int capacity) {
        map = new java.util.HashMap<>(capacity);
    }

    public void g(int index, Object key) {
        map.put(key, index);
    }
}
