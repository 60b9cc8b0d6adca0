/*
 * Decides which loader an existing ready ad should hand off to for loading or showing, and logs
 * each decision. logAdLoad prefers a preloaded loader over the new one, while showAd falls back to
 * the existing loader itself when no new one is given. Neither method changes anything unless the
 * existing loader reports ready.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderHelper {
    private  static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String otherTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void logAdLoad(AdLoader existedAd, AdLoader newAd, AdLoader preloads){
        Logger.info(logTag, StringDecoder.decode(new byte[]{},
                new byte[]{}));

        // With no existing loader there is nothing to retarget, so only a log line is written.
        if (existedAd == null){
            Logger.info(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return;
        }

        // A non-null preload wins over newAd; if both are null, the target set below is null.
        if (preloads != null){
            newAd = preloads;
        }

        // Only a ready loader gets a new load target; otherwise its source type, position and ecpm
        // are logged and nothing changes.
        if (existedAd.isReady()){
            existedAd.setLoadTarget(newAd);
            Logger.info(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{})
                    + existedAd.getSource().getSourceType() + StringDecoder.decode(new byte[]{},
                    new byte[]{})
                    + existedAd.getPositionId() + StringDecoder.decode(new byte[]{},
                    new byte[]{}) +
                    existedAd.getEcpm()  + StringDecoder.decode(new byte[]{},
                    new byte[]{})
                    );
        } else {
            Logger.info(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{})
                    + existedAd.getSource().getSourceType() + StringDecoder.decode(new byte[]{},
                    new byte[]{})
                    + existedAd.getPositionId() + StringDecoder.decode(new byte[]{},
                    new byte[]{}) +
                    existedAd.getEcpm()  + StringDecoder.decode(new byte[]{},
                    new byte[]{})

            );
        }
    }


    public static void showAd(AdLoader existedAd, AdLoader newAd){
        Logger.info(logTag, StringDecoder.decode(new byte[]{},
                new byte[]{}));

        if (existedAd == null){
            return;
        }

        // Defaulting to existedAd means a ready loader with no replacement is told to show itself.
        if (null == newAd){
            newAd = existedAd;
        }

        if (existedAd.isReady()){
            existedAd.setShowTarget(newAd);
            Logger.info(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } else {
            Logger.info(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
