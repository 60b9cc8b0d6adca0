/*
 * No-op AdEventListener2: every callback, including the error-carrying variants, has an empty
 * body, so passing this instance receives events without reacting to them.
 */
package unnamed;

public class EmptyAdListener implements AdEventListener2 {

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdExposed() {

    }

    @Override
    public void onAdDismissed() {

    }

    @Override
    public void onAdShown(AdError2 error) {

    }

    @Override
    public void onAdClosed2(AdError2 error) {

    }

    @Override
    public void onAdReward(EmptyHolder reward) {

    }

    @Override
    public void onAdPreloaded() {

    }

    @Override
    public void onAdReady() {

    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdClosed() {
    }

    /**
     * Failure messages are discarded; nothing is logged.
     */
    @Override
    public void onAdFailed(String msg) {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onSkippedVideo() {
    }

}
