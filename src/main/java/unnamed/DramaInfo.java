/*
 * Holds one drama entry whose fields map to JSON keys through fastjson's JSONField annotations, so
 * parsed and serialized JSON uses those keys. The copy method makes a new entry from an existing
 * one and restarts its current value. toString builds a readable text form of the fields.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class DramaInfo {

    public static final int VALUE_ZERO = 0;
    public static final int VALUE_ONE = 1;

    /**
     * The JSON key "id" is bound to dramaId, so incoming JSON must use "id" for this value to be
     * filled.
     */
    @JSONField(name = "id")
    public String dramaId;
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "coverImage")
    public String coverImage;

    /**
     * The initializers give status 0 and current 1 as defaults when an object is built with the
     * no-argument constructor and the JSON has no such key.
     */
    @JSONField(name="status")
    public int status = 0;
    @JSONField(name="total")
    public int total;
    @JSONField(name="current")
    public int current = 1;
    @JSONField(name="type")
    public String type;
    @JSONField(name="desc")
    public String desc;
    @JSONField(name="scriptName")
    public String scriptName;

    @JSONField(name="scriptAuthor")
    public String scriptAuthor;

    @JSONField(name="csjDPDrama")
    public Object csjDrama;

    /**
     * Copies every field except current, which is always set to VALUE_ONE. For example, a source
     * with current 5 gives a copy with current 1. String fields and csjDrama are copied by
     * reference. A null info throws NullPointerException at the first field read.
     */
    public static DramaInfo copy(DramaInfo info) {
        DramaInfo dramaInfo = new DramaInfo();
        dramaInfo.dramaId = info.dramaId;
        dramaInfo.title = info.title;
        dramaInfo.coverImage = info.coverImage;
         dramaInfo.status = info.status;
         dramaInfo.total = info.total;
         dramaInfo.current = VALUE_ONE;
         dramaInfo.type = info.type;
         dramaInfo.desc = info.desc;
         dramaInfo.scriptName = info.scriptName;
         dramaInfo.scriptAuthor = info.scriptAuthor;

         dramaInfo.csjDrama = info.csjDrama;


         return dramaInfo;
    }

    @Override
    public String toString() {
        // Joins the field values with decoded separators. A quote follows each string field, and
        // the text ends with "'}".
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + dramaId +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + title + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + coverImage + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + status +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + total +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + current +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + type + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + desc + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + scriptName + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + scriptAuthor + "'}";
    }
}
