// Stand-in for the Umeng analytics SDK's MobclickAgent (no registry here serves it): keeps the page mode it is given.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode {
        AUTO
    }

    private static PageMode pageCollectionMode = PageMode.AUTO;

    public static void setPageCollectionMode(PageMode mode) {
        pageCollectionMode = mode;
    }
}
