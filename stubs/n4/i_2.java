/* Minified name of androidx.concurrent.futures.CallbackToFutureAdapter.Completer (a = set, b = setException). */
package n4;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class i_2 {
    public final CallbackToFutureAdapter.Completer<Object> real;

    public i_2(CallbackToFutureAdapter.Completer<Object> real) {
        this.real = real;
    }

    public boolean a(Object value) {
        return real.set(value);
    }

    public boolean b(Throwable error) {
        return real.setException(error);
    }
}
