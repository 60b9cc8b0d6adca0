package com.talratra.guang.content.core;

import android.content.Context;

import com.talratra.guang.content.base.info.InfoListener;
import com.talratra.guang.content.base.info.InfoLoader;
import com.talratra.guang.content.base.info.InfoParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry of the content SDK. The feed items come from the Baidu content network, whose SDK is a
 * stand-in in this build without a content service: a load answers with a loader holding no items.
 */
public class ContentSdk {
    private static final ContentSdk INSTANCE = new ContentSdk();

    private ContentSdk() {
    }

    public static ContentSdk api() {
        return INSTANCE;
    }

    public InfoLoader load(Context context, InfoParams params) {
        InfoLoader loader = new InfoLoader(params);
        InfoListener listener = params.getListener();
        if (listener != null) {
            List<String> data = new ArrayList<>();
            listener.onLoaded(loader, data);
        }
        return loader;
    }
}
