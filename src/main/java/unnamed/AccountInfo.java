/*
 * Adds one account's identity, type, token, blocked entries and VIP details to the inherited
 * result fields.
 */
package unnamed;

import java.util.List;

/**
 * 账号信息（服务端 JSON 解析所得）；账号结果的公共字段（code、userId、开关等）在 {@link RequestOptions2}。
 */
public class AccountInfo extends RequestOptions2 {
    public String id;
    public String name;
    public String type;
    public String token;
    public List<String> blockList;
    public VipInfo vipInfo;
}
