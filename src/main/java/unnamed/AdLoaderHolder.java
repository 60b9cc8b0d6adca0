/*
 * Holds two public, mutable AdLoader references, a primary and a secondary.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 功能:广告 loader 持有类
 */
public class AdLoaderHolder {

    public AdLoader primaryAdLoader;
    public AdLoader secondaryAdLoader;

}
