/*
 * A plain Dialog themed with SSdkCustomDialog; it adds no behavior of its own.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 盖在激励 / 全屏视频广告页上的透明对话框：接住返回键（按键监听由展示广告的一方设置）
 */
public class AdCloseDialog extends Dialog {

    public AdCloseDialog(@NonNull Context context) {
        super(context, R.style.SSdkCustomDialog);
    }
}
