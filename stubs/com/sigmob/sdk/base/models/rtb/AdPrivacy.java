package com.sigmob.sdk.base.models.rtb;

public class AdPrivacy {
}
