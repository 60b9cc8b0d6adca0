package com.sigmob.windad.newInterstitial;

public class WindNewInterstitialAd {
}
