/*
 * Declares a single no-argument, no-result compute action for implementers to run.
 */
package unnamed;

public interface Computable {
    void compute();
}
