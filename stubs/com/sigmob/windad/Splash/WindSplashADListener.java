package com.sigmob.windad.Splash;

public interface WindSplashADListener {
}
