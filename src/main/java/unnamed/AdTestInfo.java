package unnamed;

/**
 * 一次用户测试（分组实验）的结果，由 UserTestUploadManager 按 owner + testName 上报一次。
 */
public class AdTestInfo {
    public String owner;
    public String testName;
    public String adId;
    public String groupId;
    public String result;
}
