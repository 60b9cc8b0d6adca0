/*
 * Groups shared constants into nested interfaces: three integer state codes and several string
 * keys, each produced by StringDecoder.
 */
package unnamed;

public interface ConstantsHolder {

    interface StateCodes {
        int STATE_NONE = 0;
        int STATE_ONE = 1;
        int STATE_TWO = 2;
    }

    /**
     * Interface fields are implicitly static final, so each decode call runs once, when ExtraKeys
     * is first initialized, and the value stays fixed afterwards.
     */
    interface ExtraKeys {
        String keyOne = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyThree = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyFour = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyFive = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keySix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keySeven = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface PrefKeys {
        String keyValue = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
