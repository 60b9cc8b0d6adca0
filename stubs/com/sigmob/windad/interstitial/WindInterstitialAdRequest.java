package com.sigmob.windad.interstitial;

public class WindInterstitialAdRequest {
}
