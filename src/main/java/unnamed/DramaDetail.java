/*
 * Holds a drama series' details. fastjson maps them to and from JSON using the key in each
 * JSONField annotation. copyOf builds a new instance field by field, and toString joins the fields
 * behind decoded labels. All fields are public and can be set freely by any caller.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class DramaDetail {
    @JSONField(name = "authorId")
    public String authorId;
    @JSONField(name = "authorName")
    public String authorName;
    @JSONField(name = "tubeId")
    public long tubeId;
    @JSONField(name = "tubeName")
    public String tubeName;
    @JSONField(name = "totalEpisodeCount")
    public int totalEpisodeCount;
    @JSONField(name = "playCount")
    public long playCount;
    @JSONField(name = "coverUrl")
    public String coverUrl;
    @JSONField(name = "isFinished")
    public boolean isFinished;
    @JSONField(name = "freeEpisodeCount")
    public int freeEpisodeCount;
    @JSONField(name = "unlockEpisodeCount")
    public int unlockEpisodeCount;
    /**
     * The JSON key kSTubeDetailParam maps to a Java field with a different name. It is typed
     * Object, so its structure is not fixed by this class.
     */
    @JSONField(name = "kSTubeDetailParam")
    public Object detailParam;

    /**
     * Copies every field except detailParam, which stays null in the copy. String fields share the
     * same references as the source. A null argument throws NullPointerException at the first
     * field read.
     */
    public static DramaDetail copyOf(DramaDetail other) {
        DramaDetail detail = new DramaDetail();
        detail.authorId = other.authorId;
        detail.authorName = other.authorName;
        detail.tubeId = other.tubeId;
        detail.tubeName = other.tubeName;
        detail.totalEpisodeCount = other.totalEpisodeCount;
        detail.playCount = other.playCount;
        detail.coverUrl = other.coverUrl;
        detail.isFinished = other.isFinished;
        detail.freeEpisodeCount = other.freeEpisodeCount;
        detail.unlockEpisodeCount = other.unlockEpisodeCount;
        return detail;
    }

    @Override
    public String toString() {
        // Labels are decoded on every call. String fields are followed by a closing quote
        // character, while numeric fields, the boolean and detailParam are not, and a closing
        // brace ends the text.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + authorId + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + authorName + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + tubeId +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + tubeName + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + totalEpisodeCount +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + playCount +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + coverUrl + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + isFinished +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + freeEpisodeCount +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + unlockEpisodeCount +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + detailParam +
                '}';
    }
}
