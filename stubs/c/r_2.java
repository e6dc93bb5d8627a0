/* activity's hidden view in the decor view that applies the bar styles again on a configuration change. */
package c;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class r_2 extends View {
    private final Runnable apply;

    public r_2(Runnable apply, Context context) {
        super(context);
        this.apply = apply;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        apply.run();
    }
}
