// Stand-in for the Sigmob ad SDK (no registry serves it): only what the app calls; ads carry no content and no price.
package com.sigmob.windad;

public interface WindCustomController {
    boolean isCanUsePhoneState();

    boolean isCanUseAppList();

    String getDevImei();

    String getDevOaid();
}
