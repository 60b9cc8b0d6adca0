// Stand-in for the Sigmob ad SDK (no registry serves it): only what the app calls; ads carry no content and no price.
package com.sigmob.sdk.base.models.rtb;

public class MaterialMeta {
    public String title;
    public String creative_title;
    public String desc;
    public String app_name;
    public AdPrivacy ad_privacy;
}
