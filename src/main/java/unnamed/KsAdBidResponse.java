/*
 * Plain field holder that fastjson fills from a bid response, with each @JSONField naming the JSON
 * key for its field; the nested OriginResponse and its AdBid list mirror the JSON nesting.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class KsAdBidResponse {

    @JSONField(name = "requestId")
    public String requestId;

    @JSONField(name = "ksOriginResponse")
    public OriginResponse originResponse;

    /**
     * Any field absent from the JSON stays null.
     */
    public static class OriginResponse {
        @JSONField(name = "llsid")
        public String llsid;

        @JSONField(name = "adBids")
        public List<AdBid> adBids;

        @JSONField(name = "extra")
        public String extra;

        @JSONField(name = "result")
        public String result;

        @JSONField(name = "errorMsg")
        public String errorMsg;

        @JSONField(name = "egid")
        public String egid;

        @JSONField(name = "cookie")
        public String cookie;

        @JSONField(name = "impAdInfo")
        public String impAdInfo;

        /**
         * All bid values, prices included, are kept as strings, so callers must parse ecpm or
         * bidEcpm before comparing them numerically.
         */
        public static class AdBid {
            @JSONField(name = "ecpm")
            public String ecpm;

            @JSONField(name = "lossNoticeUrl")
            public String lossNoticeUrl;

            @JSONField(name = "bidEcpm")
            public String bidEcpm;

            @JSONField(name = "winNoticeUrl")
            public String winNoticeUrl;

            @JSONField(name = "creativeId")
            public String creativeId;
        }
    }
}
