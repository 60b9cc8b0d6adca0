package com.kwad.sdk.api.model;

public class KsExtraRewardType {
}
