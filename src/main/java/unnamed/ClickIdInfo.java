package unnamed;

import com.bytedance.ads.convert.IClickIdReceiver;

/**
 * A click id the convert SDK received, with where it came from (ConvertSdkManager); ConvertHelper keeps it.
 */
public class ClickIdInfo {
    public final String clickId;
    public final String clickIdNature;
    public final String humeChannelId;
    public final IClickIdReceiver.ClickIdFrom from;

    public ClickIdInfo(String clickId, String clickIdNature, String humeChannelId, IClickIdReceiver.ClickIdFrom from) {
        this.clickId = clickId;
        this.clickIdNature = clickIdNature;
        this.humeChannelId = humeChannelId;
        this.from = from;
    }
}
