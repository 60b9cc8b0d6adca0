/*
 * Dialog that keeps one listener to be told which ExpandItem was chosen; calling
 * setOnItemClickListener again replaces the earlier listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.talratra.guang.debugtools.model.subitem.ExpandItem;

import java.util.List;

public class ExpandDialog extends Dialog {

    private OnExpandItemClickListener itemClickListener;


    public ExpandDialog(Context context, String title, List<ExpandItem> items) {
        super(context);

    }

    public void setOnItemClickListener(OnExpandItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Callback that receives the ExpandItem the user clicked.
     */
    public interface OnExpandItemClickListener{
        void onItemClick(ExpandItem expandItem);
    }
}
