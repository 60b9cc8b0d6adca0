package com.kwad.sdk.core.response.model;

public class AdInfo {
}
