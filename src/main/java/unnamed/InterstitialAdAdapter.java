package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.interstitial.WindInterstitialAd;
import com.sigmob.windad.interstitial.WindInterstitialAdListener;
import com.sigmob.windad.interstitial.WindInterstitialAdRequest;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class InterstitialAdAdapter extends SigmobBiddingLoader {

    private WindInterstitialAd interstitialAd;

    public InterstitialAdAdapter(Context context, BaseAdLoader baseAdLoader, PositionConfigBean.PositionConfigItem positionConfigItem,
                                 AdListener adListener, AdCallback2 adCallback, String batchId) {
        super(context, baseAdLoader, positionConfigItem, adListener, adCallback, batchId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public void showAd(Activity activity) {
        try {
            if (null != interstitialAd && interstitialAd.isReady()) {
                interstitialAd.setWindInterstitialAdListener(adListener);
                HashMap<String, String> options = new HashMap<String, String>();
                interstitialAd.show(options);
            }
        } catch (Exception e) {
            reportPlayError(e.getMessage());
        }
    }

    private WindInterstitialAdListener adListener;

    @Override
    public void loadAd() {
        WindInterstitialAdRequest request = new WindInterstitialAdRequest(slotId, getExtraInfo(), null);
        adListener = new WindInterstitialAdListener() {
            @Override
            public void onInterstitialAdLoadSuccess(String s) {
                Logger.info(tag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                if (null != listener) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onInterstitialAdPreLoadSuccess(String s) {
                Logger.info(tag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onInterstitialAdPreLoadFail(String s) {
                Logger.info(tag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onInterstitialAdLoadError(WindAdError windAdError, String s) {
                finishLoading();
                String errorCode = StringCipher.decrypt(new byte[]{}, new byte[]{});
                if (null != windAdError) {
                    errorCode = windAdError.getErrorCode() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + windAdError.toString();
                }
                Logger.info(tag, StringCipher.decrypt(new byte[]{}, new byte[]{}) + errorCode);
                reportLoadError(errorCode);
            }

            @Override
            public void onInterstitialAdPlayStart(String s) {
                Logger.info(tag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                if (null != listener) {
                    listener.onPlayStart();
                }
            }

            @Override
            public void onInterstitialAdPlayEnd(String s) {
                Logger.info(tag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                if (null != listener) {
                    listener.onPlayEnd();
                }
            }

            @Override
            public void onInterstitialAdPlayError(WindAdError windAdError, String s) {
                String errorCode = StringCipher.decrypt(new byte[]{}, new byte[]{});
                if (null != windAdError) {
                    errorCode = windAdError.getErrorCode() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + windAdError.toString();
                }
                Logger.info(tag, StringCipher.decrypt(new byte[]{}, new byte[]{}) + errorCode);
                reportPlayError(errorCode);
            }

            @Override
            public void onInterstitialAdClicked(String s) {
                Logger.info(tag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                if (null != listener) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onInterstitialAdClosed(String s) {
                Logger.info(tag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                if (null != listener) {
                    listener.onCloseEvent();
                    listener.onAdClosed();
                }
            }
        };
        interstitialAd = new WindInterstitialAd(request);
        interstitialAd.setWindInterstitialAdListener(adListener);
        if (hasCustomPlacement() && !TextUtils.isEmpty(placementId)) {
            interstitialAd.loadAd(placementId);
        } else {
            interstitialAd.loadAd();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (null != interstitialAd) {
            interstitialAd.destroy();
        }
        adListener = null;
    }

    @Override
    public boolean isServerBid() {
        return true;
    }

    @Override
    public Object getInnerAdObject() throws Throwable {
        return null;
    }
}
