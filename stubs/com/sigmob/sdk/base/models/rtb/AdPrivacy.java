// Stand-in for the Sigmob ad SDK (no registry serves it): only what the app calls; ads carry no content and no price.
package com.sigmob.sdk.base.models.rtb;

import java.util.Map;

public class AdPrivacy {
    public Map<String, String> privacy_template_info;
}
