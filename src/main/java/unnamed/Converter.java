/*
 * A single-method, untyped object-to-object conversion contract.
 */
package unnamed;

public interface Converter {
    Object apply(Object input);
}
