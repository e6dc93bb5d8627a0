/* A half-renamed name of androidx.compose.foundation.lazy.LazyListState (rememberLazyListState's initial value). */
package effects;

import androidx.compose.foundation.lazy.LazyListState;

public final class LazyListScope implements bridge.Wrapped {
    public final LazyListState real;

    public LazyListScope(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        real = new LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }

    @Override
    public Object unwrap() {
        return real;
    }
}
