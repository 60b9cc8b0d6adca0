package com.sigmob.windad.newInterstitial;

public interface WindNewInterstitialAdListener {
}
