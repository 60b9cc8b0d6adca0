/*
 * Gives every AdEventListener3 callback an empty body, so a subclass overrides only the events it
 * cares about.
 */
package unnamed;

public abstract class AdEventListenerAdapter implements AdEventListener3 {

    @Override
    public void onAdPreloaded() {

    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onPlayStart() {

    }

    @Override
    public void onPlayEnd() {

    }

    @Override
    public void onRewarded() {

    }

    @Override
    public void onPlayError() {

    }
}
