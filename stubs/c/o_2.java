/*
 * Minified name of androidx.activity.ComponentActivity, as MainActivity extends it: the real
 * activity, with the view-model owner members in the minified types MainActivity's suppliers return
 * (each hands on to the real one) and registerForActivityResult giving the minified launcher.
 */
package c;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

public class o_2 extends ComponentActivity {
    private androidx.lifecycle.i1_2 store;

    @Override
    public androidx.lifecycle.i1_2 getViewModelStore() {
        if (store == null) store = new androidx.lifecycle.i1_2();
        return store;
    }

    @Override
    public androidx.lifecycle.f1_2 getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory real = super.getDefaultViewModelProviderFactory();
        return new androidx.lifecycle.f1_2() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return real.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return real.create(modelClass, extras);
            }

            @Override
            public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
                return real.create(modelClass, extras);
            }
        };
    }

    @Override
    public l5.b_2 getDefaultViewModelCreationExtras() {
        return new l5.b_2(super.getDefaultViewModelCreationExtras());
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public final f.d_2 registerForActivityResult(g.b_2 contract, Object callback) {
        return new f.d_2(super.registerForActivityResult(contract, (ActivityResultCallback) callback));
    }
}
