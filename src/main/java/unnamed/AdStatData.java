/*
 * Ad statistics snapshot mapped by fastjson. Each JSONField name matches its Java field name, so
 * the JSON keys equal the field names. Ecpm and arpu values are kept as strings, while counts and
 * dataTime are longs.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class AdStatData {

    @JSONField(name = "dataTime")
    public long dataTime;
    @JSONField(name = "realtimeAllArpu")
    public String realtimeAllArpu;
    @JSONField(name = "splashShowCount")
    public long splashShowCount;
    @JSONField(name = "rewardVideoFinishCount")
    public long rewardVideoFinishCount;
    @JSONField(name = "todayRewardVideoFinishCount")
    public long todayRewardVideoFinishCount;
    @JSONField(name = "lastRewardVideoEcpms")
    public String lastRewardVideoEcpms;
    @JSONField(name = "firstRewardVideoEcpm")
    public String firstRewardVideoEcpm;

    @Override
    public String toString() {
        // Builds a debug string by alternating decoded label pieces with the field values.
        // realtimeAllArpu, firstRewardVideoEcpm and lastRewardVideoEcpms each get a closing single
        // quote, and the text ends with a brace.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                dataTime +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + realtimeAllArpu + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardVideoFinishCount +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + todayRewardVideoFinishCount +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + splashShowCount +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + firstRewardVideoEcpm + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + lastRewardVideoEcpms + '\'' +
                '}';
    }
}
