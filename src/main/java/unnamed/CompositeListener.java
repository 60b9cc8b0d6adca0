/*
 * Joins LayerNode and KeyPathElement into one type, adding no members.
 */
package unnamed;

public interface CompositeListener extends LayerNode, KeyPathElement {
}
