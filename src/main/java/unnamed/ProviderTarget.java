package unnamed;

import android.content.Context;

/**
 * The context lifecycle that ClassNameMapper binds to ContextLifecycle. Nothing in the project calls it yet: its context is
 * the one it is attached to, until it is detached from it.
 */
public final class ProviderTarget extends BaseSdkProxy implements ContextLifecycle {

    private Context attached;

    @Override
    public void onAttach(Context context) {
        attached = context;
    }

    @Override
    public void onDetach(Context context) {
        if (attached == context) {
            attached = null;
        }
    }

    @Override
    public Context getContext() {
        return attached != null ? attached : super.getContext();
    }
}
