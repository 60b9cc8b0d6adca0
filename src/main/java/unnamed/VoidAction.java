package unnamed;

/**
 * An action without arguments or result (permission and step-sync callbacks).
 */
public interface VoidAction {
    void invoke();
}
