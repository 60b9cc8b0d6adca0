/*
 * Stamps ad loaders whose source type equals a fixed decoded vendor id with a shared sourceId and
 * this tagger's request id. The sourceId is taken from the first matching loader passed to
 * applyTo. applyToChain then walks a waterfall from its head loader through getNextLoader and
 * copies the same pair onto every matching loader. If applyToChain runs before any matching
 * applyTo call, it stamps a null sourceId.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * AdSourceTagger - 广告来源标记器。
 * <p>确保同一链路上匹配的 Loader 共享同一个 sourceId。
 */
public class AdSourceTagger {
  /** 共享的 sourceId */
  private String sourceId = null;
  /** 本次业务请求 ID */
  private final int requestId;
  /**
   * 构造方法
   */
  public AdSourceTagger(String adId) {
    // The request id is drawn once per tagger, so every loader this instance tags receives the
    // same value, converted to a string.
    this.requestId = IdGenerator.nextId();
    InnerLogger.d(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId);
  }

  /**
   * 应用到单个 Loader（首次调用时初始化 sourceId）。
   *
   * @param loader 目标 Loader
   */
  public void applyTo(AdLoader loader) {
    if (loader == null) { return; }
    String slotVendorId = StringDecoder.decode(new byte[]{}, new byte[]{});
    String vendorId = loader.getSource().getSourceType();
    // Loaders of other source types are left untouched and can never seed sourceId.
    if (!slotVendorId.equals(vendorId)) { return; }
    // 第一次调用时，初始化 sourceId
    if (sourceId == null) {
      // The first matching loader's position id becomes the shared sourceId. Later calls keep it
      // even when their own position id differs.
      sourceId = loader.getPositionId();
      InnerLogger.d(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdInfo()
          + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId
          + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId);
    }
    // 应用 sourceId 到 Loader
    loader.sourceId = sourceId;
    loader.requestId = String.valueOf(requestId);
  }

  /**
   * 应用到整个瀑布流链路。
   *
   * @param adWaterfall 广告链路
   * @param adId 广告 ID
   */
  public void applyToChain(AdWaterfall adWaterfall, String adId) {
    InnerLogger.d(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adId
        + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId
        + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId);
    // A null waterfall starts the walk at null, so the loop body never runs.
    AdLoader loader = (null != adWaterfall) ? adWaterfall.headLoader : null;
    while (null != loader) {
      String slotVendorId = StringDecoder.decode(new byte[]{}, new byte[]{});
      // A loader without a source yields null here, which never equals the decoded id, so that
      // loader is skipped.
      String vendorId = (null != loader.getSource()) ?
          loader.getSource().getSourceType() : null;
      if (slotVendorId.equals(vendorId)) {
        loader.sourceId = sourceId;
        loader.requestId = String.valueOf(requestId);
      }
      // The walk ends once getNextLoader returns null.
      loader = loader.getNextLoader();
    }
  }
}
