/* Minified name of androidx.activity.result.ActivityResult (J = resultCode, K = data); plain. */
package f;

import android.content.Intent;

public final class b_2 {
    public int J;
    public Intent K;
}
