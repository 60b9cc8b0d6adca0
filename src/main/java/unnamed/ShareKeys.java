/*
 * Holds the string keys for share data, each built once by StringClearUtil when the interface is
 * first initialized and shared by every implementer.
 */
package unnamed;

public interface ShareKeys {
    String keyTitle = StringClearUtil.clearStr(new byte[]{}, new byte[]{});
    String keyRawParams = StringClearUtil.clearStr(new byte[]{}, new byte[]{});
    String keyLink = StringClearUtil.clearStr(new byte[]{}, new byte[]{});
    String keyDescription = StringClearUtil.clearStr(new byte[]{}, new byte[]{});
    String keyImageUrl = StringClearUtil.clearStr(new byte[]{}, new byte[]{});
    String keyClickUrl = StringClearUtil.clearStr(new byte[]{}, new byte[]{});
    String keyDeepLink = StringClearUtil.clearStr(new byte[]{}, new byte[]{});
    String keyPrefix = StringClearUtil.clearStr(new byte[]{}, new byte[]{});
}
