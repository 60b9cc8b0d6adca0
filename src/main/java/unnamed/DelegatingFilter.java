/*
 * Checker that passes readiness and the canHandle decision to the wrapped checker, while always
 * reporting itself as inactive.
 */
package unnamed;

/**
 * 把判断委托给另一个检查器，自身始终不处于激活状态
 */
public class DelegatingFilter extends AbstractChecker {

    /**
     * Must be non-null, because isReady and canHandle call it without a check.
     */
    private AbstractChecker delegate;

    public DelegatingFilter(AbstractChecker delegate){
        this.delegate=delegate;
    }


    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public boolean isReady() {
        return delegate.isReady();
    }

    @Override
    public boolean canHandle(UpdateInfo updateInfo) {
        return delegate.canHandle(updateInfo);
    }
}
