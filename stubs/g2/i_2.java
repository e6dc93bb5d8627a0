/* Minified holder of androidx.compose.runtime.internal's rememberComposableLambda (c), for a decompiled Java lambda. */
package g2;

import androidx.compose.runtime.Composer;

public final class i_2 {
    private i_2() {
    }

    public static d_2 c(int key, Object block, Composer composer) {
        return d_2.remember(key, block, composer);
    }
}
