/*
 * Pairs a string tag with a Boolean flag where null means unset; getFlag reads unset as false.
 */
package unnamed;

import android.text.TextUtils;

/**
 * 封装一个对象的值和 tag
 */
public class TaggedValue {
    public String tag;
    public Boolean flag;

    public boolean hasFlag() {
        return flag != null;
    }

    public boolean getFlag() {
        return flag == null ? false : flag;
    }

    public boolean tagEquals(String tag) {
        // An empty or null argument never matches, even when the stored tag is also empty.
        if (TextUtils.isEmpty(tag)) {
            return false;
        }
        return TextUtils.equals(this.tag, tag);
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
