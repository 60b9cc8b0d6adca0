/*
 * Base ad loader tied to one position config. The constructor builds a log/cache key from the
 * inherited adUnitKey, sets the slot id, shows it through listManager, and creates a
 * PositionAdLoader as statsRecorder. Later configs are stored here and passed on to that recorder,
 * and isFallbackNeeded reads the stored config.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public abstract class AbstractAdLoader extends AdListPresenter {
    public PositionConfigBean positionConfig;
    public final String cacheKey;
    public ReaderSettings adContext;

    public AbstractAdLoader(ReaderSettings adContext, PositionConfigBean positionConfig) {
        super(adContext, positionConfig);
        // adUnitKey is inherited, so the superclass constructor has already run and set it before
        // this concatenation.
        this.cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitKey;
        adSlotId = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.adContext = adContext;
        listManager.showMessage(adSlotId);
        // needsRefresh() runs during construction, so a subclass override runs before that
        // subclass's own field initialisers.
        statsRecorder = new PositionAdLoader(this, positionConfig, adContext, needsRefresh());
    }

    public void setPositionConfig(PositionConfigBean positionConfig) {
        this.positionConfig = positionConfig;
        // statsRecorder gets the same config object, so the loader and the recorder stay in step.
        statsRecorder.applyPositionConfig(positionConfig);
    }

    @Override
    public String getLogTag() {
        return cacheKey;
    }

    @Override
    public boolean isFallbackNeeded() {
        // A missing config and an empty one both mean fallback.
        return positionConfig == null || positionConfig.isEmpty();
    }

    public void setTimeout2(long val) {
        this.config.setPosition(val);
    }

    @Override
    public void requestAd() {
        super.requestAd();
    }
}
