package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告源过滤条件：创建加载器前判断一条广告源配置是否要跳过。
 */
public interface AdFilter {

    /** @return true 表示这条广告源被过滤掉 */
    boolean matchesPosition(PositionConfigBean.PositionConfigItem item);
}
