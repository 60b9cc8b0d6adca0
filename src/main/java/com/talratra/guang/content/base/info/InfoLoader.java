package com.talratra.guang.content.base.info;

/**
 * A loaded info feed channel, kept with the params it was loaded with.
 */
public class InfoLoader {
    private final InfoParams params;

    public InfoLoader(InfoParams params) {
        this.params = params;
    }

    public InfoParams getParams() {
        return params;
    }
}
