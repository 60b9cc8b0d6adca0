/*
 * Extends Message2 with a public rank field, defaulting to 0.
 */
package unnamed;

public class ExtraInfo extends Message2 {

    public int rank;
}
