package unnamed;
import android.content.Context;
import android.os.SystemClock;

/**
 * 广告位管理器
 */
public class AdSlotManager {
	
	@Deprecated
	public static final String TAG = StringDecoder.decode(new byte[]{},new byte[]{});
	private static final int FLAG_32 = 32;
	private static final int FLAG_4 = 4;
	private static final int FLAG_16 = 16;
	private static final int FLAG_256 = 256;
	private static final int FLAG_1 = 1;

	private static final int CACHE_SIZE_LARGE = 128;
	private static final int BATCH_SIZE = 64;
	private static final int BUFFER_SIZE_MAX = 2048;


	private final String positionKey;
	private int adPositionType;
    private Context context;
    public String adPosId;

    private AdWaterfall listener;

	/**
	 * 加载失败回调：转发错误、记录日志并上报统计
	 */
	public static class AdErrorListener implements AdLoadCallback {

		private final String adUnitId;
		private final AdSlotManager owner;

		AdErrorListener(AdSlotManager owner, String adUnitId) {
			this.owner = owner;
			this.adUnitId = adUnitId;
		}

		@Override
		public void onError(int errorCode, String errorMessage) {

			if (owner != null && !owner.isDestroyed()) {

				if (AdSlotManager.getLoadCallback(owner) != null) {
					AdSlotManager.getLoadCallback(owner).onError(errorCode, errorMessage);
				}

				//  查找或创建统计项，取请求开始时间
				long sTime = owner.getOrCreateStat(adUnitId).getStartTime();

				if (errorCode == -2) {
					Logger.error(null, StringDecoder.decode(new byte[]{},new byte[]{}));
					Logger.error(null, StringDecoder.decode(new byte[]{},new byte[]{}) + AdSlotManager.getModuleId(owner) + StringDecoder.decode(new byte[]{},new byte[]{}) + errorCode + " " + errorMessage + StringDecoder.decode(new byte[]{},new byte[]{}));
					Logger.error(null, StringDecoder.decode(new byte[]{},new byte[]{}));
					Logger.error(null, StringDecoder.decode(new byte[]{},new byte[]{}));
					Logger.error(null, StringDecoder.decode(new byte[]{},new byte[]{}));
					Logger.error(null, StringDecoder.decode(new byte[]{},new byte[]{}));
				} else {
					Logger.error(null, AdSlotManager.getModuleId(owner) + StringDecoder.decode(new byte[]{},new byte[]{}) + errorCode + " " + errorMessage);
				}

				//  耗时
				long waste = SystemClock.uptimeMillis() - sTime;
				Logger.info(null, StringDecoder.decode(new byte[]{},new byte[]{}) + AdSlotManager.getModuleId(owner) + StringDecoder.decode(new byte[]{},new byte[]{}) + waste);

				//  上报 summary
				final AdPosition pps = new AdPosition();
				pps.setLevelOrder(owner.hashCode());
				pps.setAdCode(adUnitId);
				pps.setSlotId(AdSlotManager.getModuleId(owner));
				pps.setStartTime(sTime);
				if (owner.isTimeout()) {
					pps.setCacheTime(AdSlotManager.getLoadStartTime(owner));
				} else {
					pps.setCacheTime(SystemClock.uptimeMillis());
				}
				if (owner.isDisplaying()) {
					pps.setAdType(StringDecoder.decode(new byte[]{},new byte[]{}));
				} else if (owner.isTimeout()) {
					pps.setAdType(StringDecoder.decode(new byte[]{},new byte[]{}));
				} else if (owner.isCacheStale()) {
					pps.setAdType(StringDecoder.decode(new byte[]{},new byte[]{}));
				} else if (owner.isEcpmBased()) {
					pps.setAdType(StringDecoder.decode(new byte[]{},new byte[]{}));
				} else if (owner.isLocked()) {
					pps.setAdType(StringDecoder.decode(new byte[]{},new byte[]{}));
				} else if (owner.isReady()) {
					pps.setAdType(StringDecoder.decode(new byte[]{},new byte[]{}));
				} else {
					pps.setAdType(StringDecoder.decode(new byte[]{},new byte[]{}));
				}
				pps.setStgRank(errorCode);
				pps.setErrorMessage(errorMessage);
				pps.setAdPosIdCache(owner.getAdPosIdCache());
				if (AdSlotManager.getAdSource(owner) != null) {
					pps.setAdLevelSnapshot(AdSlotManager.getAdSource(owner).getLevelSnapshot());
				}
				EventReporter2.sendSummary(pps);

				//  上报
				UroiStatsReporter.getInstance(AdSlotManager.getContext(owner)).reportAdSlot(3, AdSlotManager.getModuleId(owner),"", "", errorMessage);
				ThreadHelper.postToBackground(() -> owner.reportFailure(errorMessage));

			}

		}
	}

}
