/*
 * Value type naming a push channel by id and display name. equals and hashCode both use the two
 * fields and treat null as an ordinary value, so two channels are equal only when both ids and
 * both names match, null matching null.
 */
package unnamed;

/**
 * 推送渠道信息类
 */
public class PushChannel {

    /**
     * 渠道Id
     */
    public final String channelId;
    /**
     * 渠道名称
     */
    public final String channelName;

    /**
     * 构造函数设置渠道Id和渠道名称
     *
     * @param channelId   渠道Id
     * @param channelName 渠道名称
     */
    public PushChannel(String channelId, String channelName) {
        this.channelId = channelId;
        this.channelName = channelName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PushChannel)) return false;

        PushChannel channel = (PushChannel) o;

        if (channelId != null ? !channelId.equals(channel.channelId) : channel.channelId != null)
            return false;
        return channelName != null ? channelName.equals(channel.channelName) : channel.channelName == null;
    }

    @Override
    public int hashCode() {
        int result = channelId != null ? channelId.hashCode() : 0;
        // With both fields null the hash is 31*0+0 = 0.
        result = 31 * result + (channelName != null ? channelName.hashCode() : 0);
        return result;
    }
}
