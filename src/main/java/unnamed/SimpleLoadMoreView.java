/*
 * Load-more footer that names its layout and its loading, failed and ended views, and fills their
 * texts on each bind. convert writes default texts first, then replaces the end and fail texts
 * with custom hints if any are set. Set hints before binding, because they are read only inside
 * convert.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.syvetor.basis.R;

public class SimpleLoadMoreView extends LoadMoreView {

    private String noMoreHint;

    private String loadFailHint;

    public void setNoMoreHint(String hint) {
        this.noMoreHint = hint;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_simple_load_more;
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
    public void convert(BaseViewHolder holder) {
        int loadTextId = R.id.loading_text;
        holder.setText(loadTextId, StringDecoder.decode(new byte[]{},
                new byte[]{}));

        int failTextId = R.id.tv_fail_prompt;
        holder.setText(failTextId, StringDecoder.decode(new byte[]{},
                new byte[]{}));

        int endTextId = R.id.tv_no_more_data;
        holder.setText(endTextId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null or empty hint keeps the default end text.
        if (!TextUtils.isEmpty(noMoreHint)) {
            holder.setText(endTextId, noMoreHint);
        }

        if (!TextUtils.isEmpty(loadFailHint)) {
            // The fail hint gets another decoded string appended, while the end hint replaces its
            // default as it is.
            holder.setText(failTextId, loadFailHint + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Runs after the texts are set, so the base class works on views that are already filled
        // in.
        super.convert(holder);
    }

    public void setLoadFailHint(String loadFailHint) {
        this.loadFailHint = loadFailHint;
    }
}
