/*
 * Load-more footer with its own layout and view ids and replaceable texts. setNoMoreHint and
 * setLoadFailHint only store values, and convert applies them on every bind before delegating to
 * the parent.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syvetor.basis.R;

public class SimpleLoadMoreView2 extends SimpleLoadMoreView {
    private String noMoreHint2;
    private String failHint;

    @Override
    public void setNoMoreHint(String value) {
        // Stores the hint locally without calling the parent; only convert here reads it.
        noMoreHint2 = value;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        // A default text is set first and replaced only when a non-empty hint is stored, so a null
        // or empty hint keeps the default.
        holder.setText(R.id.tv_no_more_data, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(noMoreHint2)) {
            holder.setText(R.id.tv_no_more_data, noMoreHint2);
        }
        holder.setText(R.id.tv_fail_prompt, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(failHint)) {
            // A stored fail hint gets a decoded suffix appended, instead of replacing the whole
            // prompt text.
            holder.setText(R.id.tv_fail_prompt,  failHint + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        holder.setText(R.id.loading_text, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The parent's convert runs only after all three texts are in place.
        super.convert(holder);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_simple_load_more2;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }

    @Override
    public void setLoadFailHint(String value) {
        failHint = value;
    }
}
