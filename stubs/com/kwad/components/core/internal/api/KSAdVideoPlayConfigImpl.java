package com.kwad.components.core.internal.api;

public class KSAdVideoPlayConfigImpl {
}
