/*
 * Holds an ad entry's fixed id together with a mutable price and the CascadeAdLoader that supplied
 * it; the four static texts are decoded once, when the class loads.
 */
package unnamed;

public class AdInfo3 {
    public final String id;

    public static final String textOne = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textThree = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textFour = StringDecoder.decode(new byte[]{}, new byte[]{});
    public double price;
    public CascadeAdLoader priceSource;

    public AdInfo3(String id) {
        this.id = id;
    }
}
