/*
 * Process-wide holder for one RxJava Disposable. The value lives in a static field, so every call
 * through INSTANCE shares it, and dispose cancels whatever was last set.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public class DisposableManager {

    public static final DisposableManager INSTANCE = new DisposableManager();
    private DisposableManager(){}

    private static Disposable disposable;

    public final Disposable getDisposable() {
        return disposable;
    }

    /**
     * Replaces the stored reference without disposing the previous one.
     */
    public final void setDisposable(Disposable disposable) {
        DisposableManager.disposable = disposable;
    }

    /**
     * The reference stays stored after disposal, so getDisposable still returns it.
     */
    public final void dispose() {
        Disposable disposable = INSTANCE.getDisposable();
        if (disposable!=null)
            disposable.dispose();
    }
}
