package com.sigmob.windad.Splash;

public class WindSplashAdRequest {
}
