/*
 * Declares an empty marker interface that has no methods or constants.
 */
package unnamed;


public interface RequestMarker {
}
