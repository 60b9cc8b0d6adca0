package com.sigmob.windad.natives;

public interface NativeADEventListener {
}
