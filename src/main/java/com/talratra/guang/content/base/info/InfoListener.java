package com.talratra.guang.content.base.info;

import java.util.List;

/**
 * Answer of an info feed load.
 */
public interface InfoListener {
    void onLoaded(InfoLoader loader, List<String> data);

    void onLoadFailed(String error);
}
