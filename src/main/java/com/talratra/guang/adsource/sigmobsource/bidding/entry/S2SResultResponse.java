/*
 * Mirrors the bid answer: a bid id, a no-bid reason, and seat bids that each hold bids with a
 * price kept as text and two notice URLs.
 */
package com.talratra.guang.adsource.sigmobsource.bidding.entry;

import java.util.List;

/**
 * Sigmob 服务端竞价应答（由 JSON 解析）
 */
public class S2SResultResponse {

    public String bidid;
    /** 不出价时的原因码 */
    public String nbr;
    public List<Seatbid> seatbid;

    public static class Seatbid {
        public List<Bid> bid;

        public static class Bid {
            public String price;
            public String nurl;
            public String lurl;
        }
    }
}
