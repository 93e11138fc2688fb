// Stand-in for the maker's SDK (stark.common.basic), not served by any registry.
package stark.common.basic.utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs work on a background thread and hands what it emits to the main thread. A null that
 * doBackground emits reaches accept as null (RxJava itself carries no nulls).
 */
public class RxUtil {

    private static final Object NULL = new Object();

    public interface Callback<T> {
        /** Runs on a background thread; pass results on with emitter.onNext. */
        void doBackground(ObservableEmitter<T> emitter);

        /** Runs on the main thread with each value doBackground emitted. */
        void accept(T t);
    }

    @SuppressWarnings("unchecked")
    public static <T> void create(Callback<T> callback) {
        Observable.create(emitter -> callback.doBackground(new NullCarrier<>(emitter)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> callback.accept(t == NULL ? null : (T) t), Throwable::printStackTrace);
    }

    /** Hands each value on to RxJava's emitter, a null as NULL. */
    private static class NullCarrier<T> implements ObservableEmitter<T> {
        private final ObservableEmitter<Object> emitter;

        NullCarrier(ObservableEmitter<Object> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onNext(T t) {
            emitter.onNext(t == null ? NULL : t);
        }

        @Override
        public void onError(Throwable error) {
            emitter.onError(error);
        }

        @Override
        public void onComplete() {
            emitter.onComplete();
        }

        @Override
        public void setDisposable(Disposable d) {
            emitter.setDisposable(d);
        }

        @Override
        public void setCancellable(Cancellable c) {
            emitter.setCancellable(c);
        }

        @Override
        public boolean isDisposed() {
            return emitter.isDisposed();
        }

        @Override
        public ObservableEmitter<T> serialize() {
            return new NullCarrier<>(emitter.serialize());
        }

        @Override
        public boolean tryOnError(Throwable t) {
            return emitter.tryOnError(t);
        }
    }
}
