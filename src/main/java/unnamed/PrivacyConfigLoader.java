/*
 * Looks up the privacy text for one category and stores it in key-value storage off the calling
 * thread. The skip and empty checks run synchronously. Reading the asset, parsing the JSON list
 * and writing the entry happen in a background task, and only the first matching entry is stored.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ResourceUtils;
import com.talratra.guang.pack.bean.PrivacyConfigBean;

import java.util.List;

/**
 * 隐私配置加载器
 * <p>
 * 在后台线程从 assets 读取隐私配置列表，
 * 按 categoryIn 匹配后将格式化的说明文本写入存储。
 * </p>
 */
public class PrivacyConfigLoader {
    public static void cachePrivacyContent(String categoryIn) {
        // Nothing is scheduled when the dialog is skipped or the category is empty.
        if (PrivacyPolicyManager.getInstance().isSkipDialog() || TextUtils.isEmpty(categoryIn)) {
            return;
        }
        TaskExecutor.executeTask(() -> {
            String assetJson = ResourceUtils.readAssets2String(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (assetJson == null) {
                return;
            }
            try {
                List<PrivacyConfigBean> configList = JSON.parseArray(assetJson, PrivacyConfigBean.class);
                for (PrivacyConfigBean item : configList) {
                    // Matching is exact on categoryIn and null entries are skipped. The return
                    // stops at the first match, so later duplicates are ignored.
                    if (item != null && categoryIn.equals(item.categoryIn)) {
                        String contentToStore = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), item.categoryOut, item.content);
                        MmkvProvider.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).encode(StringDecoder.decode(new byte[]{}, new byte[]{}), contentToStore);
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
