package com.sigmob.windad.interstitial;

public interface WindInterstitialAdListener {
}
