// Stand-in for the maker's SDK (stark.common.basic), not served by any registry.
package stark.common.basic.utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Runs work on a background thread and hands what it emits to the main thread. */
public class RxUtil {

    public interface Callback<T> {
        /** Runs on a background thread; pass results on with emitter.onNext. */
        void doBackground(ObservableEmitter<T> emitter);

        /** Runs on the main thread with each value doBackground emitted. */
        void accept(T t);
    }

    public static <T> void create(Callback<T> callback) {
        Observable.create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::accept, Throwable::printStackTrace);
    }
}
