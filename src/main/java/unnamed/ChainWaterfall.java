/*
 * Waterfall level that also keeps the channel info for the whole chain.
 */
package unnamed;

/**
 * 广告链中的一层，持有整条链的渠道信息
 */
public abstract class ChainWaterfall extends AdWaterfall {

    public ChannelResolver.ChannelInfo chainResult;

    public ChainWaterfall(ReaderSettings settings) {
        super(settings);
    }
}
