package com.sigmob.windad;

public class WindAds {
}
