package unnamed;

import java.util.List;

/**
 * 账号信息（服务端 JSON 解析所得）
 */
public class AccountInfo {
    public int code;
    public String id;
    public String name;
    public String type;
    public String token;
    public String userId;
    public int userType;
    public boolean loggedIn;
    public boolean defaultEnabled;
    public boolean overrideEnabled;
    public long delayMillis;
    public List<String> blockList;
    public VipInfo vipInfo;
}
