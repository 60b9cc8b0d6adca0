/*
 * Fans each ad callback out to an optional primary listener first and then to every non-null entry
 * of a listener list, in list order. Plain AdListener events reach every target. onAdShown,
 * onAdReward and onAdClosed2 reach only targets that also implement AdEventListener2. onAdExposed
 * does not forward directly: it builds an AdError2 with code -500 and an empty message and routes
 * it through onAdClosed2, which delivers that error and then onAdExposed to each target. A null
 * list or a null primary is tolerated and skipped.
 */
package unnamed;

import java.util.List;

/**
 * 将回调分发给主监听器及监听器列表
 */
public class AdListenerGroup implements AdEventListener2 {
    /**
     * Stored as passed, not copied, so later changes to the caller's list change who is notified;
     * null means only the primary listener is reached.
     */
    private final List<AdListener> listeners;
    /**
     * Not final, so setPrimaryListener can swap it after construction; null means callbacks go to
     * the list only.
     */
    private AdListener primaryListener;

    /**
     * Group with no primary listener; same as passing null as the first argument.
     */
    public AdListenerGroup(List<AdListener> listeners) {
        this(null, listeners);
    }

    public AdListenerGroup(AdListener primaryListener, List<AdListener> listeners) {
        this.primaryListener = primaryListener;
        this.listeners = listeners;
    }

    /**
     * The new primary is used from the next dispatched callback on; passing null stops primary
     * delivery.
     */
    public void setPrimaryListener(AdListener primaryListener) {
        this.primaryListener = primaryListener;
    }

    @Override
    public void onAdExposed() {
        // The exposure is reported as an AdError2 with code -500 and an empty message; onAdClosed2
        // both delivers that error and calls onAdExposed on each target.
        AdError2 errorInfo = new AdError2();
        errorInfo.setCode(-500);
        errorInfo.setMessage("");
        onAdClosed2(errorInfo);
    }

    @Override
    public void onAdStarted() {
        // The primary is notified before any list entry, and every dispatcher here keeps that
        // order.
        if (primaryListener != null) {
            primaryListener.onAdStarted();
        }
        if (listeners != null) {
            for (AdListener listener : listeners) {
                // Null entries in the list are skipped rather than causing a NullPointerException.
                if (listener == null) {
                    continue;
                }
                listener.onAdStarted();
            }
        }
    }

    @Override
    public void onAdCompleted() {
        if (primaryListener != null) {
            primaryListener.onAdCompleted();
        }
        if (listeners != null) {
            for (AdListener listener : listeners) {
                if (listener == null) {
                    continue;
                }
                listener.onAdCompleted();
            }
        }
    }

    @Override
    public void onAdShown(AdError2 errorInfo) {
        // Only targets implementing AdEventListener2 can receive onAdShown; a plain AdListener
        // gets nothing for this event.
        if (primaryListener != null && primaryListener instanceof AdEventListener2) {
            ((AdEventListener2) primaryListener).onAdShown(errorInfo);
        }
        if (listeners != null) {
            for (AdListener listener : listeners) {
                if (listener == null) {
                    continue;
                }

                if (listener instanceof AdEventListener2) {
                    ((AdEventListener2) listener).onAdShown(errorInfo);
                }
            }
        }
    }

    @Override
    public void onAdClosed2(AdError2 errorInfo) {
        // For each target the extended onAdClosed2 comes first, only if the target implements
        // AdEventListener2, and onAdExposed second, for any AdListener, so a plain listener still
        // sees the exposure. Example: with a plain primary and one AdEventListener2 in the list,
        // the primary gets only onAdExposed, and the list entry gets onAdClosed2 and then
        // onAdExposed.
        if (primaryListener != null) {
            if (primaryListener instanceof AdEventListener2) {
                ((AdEventListener2) primaryListener).onAdClosed2(errorInfo);
            }
            if (primaryListener != null) {
                primaryListener.onAdExposed();
            }
        }
        if (listeners != null) {
            for (AdListener listener : listeners) {
                if (listener == null) {
                    continue;
                }
                if (listener instanceof AdEventListener2) {
                    ((AdEventListener2) listener).onAdClosed2(errorInfo);
                }
                listener.onAdExposed();
            }
        }
    }

    @Override
    public void onAdReward(EmptyHolder holder) {
        // Like onAdShown, rewards reach only targets implementing AdEventListener2, and each gets
        // the same holder.
        if (primaryListener != null && primaryListener instanceof AdEventListener2) {
            ((AdEventListener2) primaryListener).onAdReward(holder);
        }
        if (listeners != null) {
            for (AdListener listener : listeners) {
                if (listener == null) {
                    continue;
                }
                if (listener instanceof AdEventListener2) {
                    ((AdEventListener2) listener).onAdReward(holder);
                }
            }
        }
    }

    @Override
    public void onAdPause() {
        if (primaryListener != null) {
            primaryListener.onAdPause();
        }
        if (listeners != null) {
            for (AdListener listener : listeners) {
                if (listener == null) {
                    continue;
                }
                listener.onAdPause();
            }
        }
    }

    @Override
    public void onAdResume() {
        if (primaryListener != null) {
            primaryListener.onAdResume();
        }
        if (listeners != null) {
            for (AdListener listener : listeners) {
                if (listener == null) {
                    continue;
                }
                listener.onAdResume();
            }
        }
    }

    @Override
    public void onAdClicked() {
        if (primaryListener != null) {
            primaryListener.onAdClicked();
        }
        if (listeners != null) {
            for (AdListener listener : listeners) {
                if (listener == null) {
                    continue;
                }
                listener.onAdClicked();
            }
        }
    }

    @Override
    public void onAdClosed() {
        if (primaryListener != null) {
            primaryListener.onAdClosed();
        }
        if (listeners != null) {
            for (AdListener listener : listeners) {
                if (listener == null) {
                    continue;
                }
                listener.onAdClosed();
            }
        }
    }

    @Override
    public void onAdFailed(String errorMsg) {
        if (primaryListener != null) {
            primaryListener.onAdFailed(errorMsg);
        }
        if (listeners != null) {
            for (AdListener listener : listeners) {
                if (listener == null) {
                    continue;
                }
                listener.onAdFailed(errorMsg);
            }
        }
    }

    @Override
    public void onAdLoaded() {
        if (primaryListener != null) {
            primaryListener.onAdLoaded();
        }
        if (listeners != null) {
            for (AdListener listener : listeners) {
                if (listener == null) {
                    continue;
                }
                listener.onAdLoaded();
            }
        }
    }

    @Override
    public void onSkippedVideo() {
        if (primaryListener != null) {
            primaryListener.onSkippedVideo();
        }
        if (listeners != null) {
            for (AdListener listener : listeners) {
                if (listener == null) {
                    continue;
                }
                listener.onSkippedVideo();
            }
        }
    }

}
