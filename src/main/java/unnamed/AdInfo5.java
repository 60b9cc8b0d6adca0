/*
 * A mutable bean with no logic. Until they are set, url, title and label are null and score and
 * timestamp are 0, so a reader cannot tell an unset price from a zero one.
 */
package unnamed;

/**
 * 自动竞价时带给广告位的缓存广告信息：地址、标题、价格、标签与加载时间。
 */
public class AdInfo5 {
    private String url;
    private String title;
    private double score;
    private String label;
    private long timestamp;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
