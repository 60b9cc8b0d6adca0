/*
 * Keeps one process-wide list of three check items, each with a code and a passed flag, and shows
 * a dialog listing them when any item is still failing. Other code marks items passed through
 * disableItem and reads them back with isItemPassed. check is meant to be called repeatedly: it
 * does nothing unless SdkFacade.isDebugEnabled() is true, records the time of the first call, and
 * acts only on a call more than 20 seconds later. It then reads and writes a stored boolean in
 * PreferenceStore; once that boolean is true, check shows nothing more.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.standard.CheckStandardDialog;

import java.util.ArrayList;
import java.util.List;

public class StandardChecker {
    private static volatile StandardChecker sInstance = null;

    /**
     * -1 marks that the 20 second wait has not started yet.
     */
    private long lastCheckTime = -1;
    /**
     * Once true, check returns at once for the rest of the process.
     */
    private boolean checked = false;

    public interface CheckStatus {
        int STATUS_UNKNOWN = 0;
        int STATUS_PASSED = 1;
        int STATUS_FAILED = 2;
    }

    public class CheckItem {
        private int id;
        private int code;
        private String title;
        private String detail;
        private boolean passed;

        public CheckItem(int id, int code, String title, String detail, boolean passed) {
            this.id = id;
            this.code = code;
            this.title = title;
            this.detail = detail;
            this.passed = passed;
        }

        public static boolean isPassed(CheckItem item) {
            return item.passed;
        }

        public void markPassed() {
            this.passed = true;
        }

        public static int getCode(CheckItem item) {
            return item.code;
        }

        /**
         * Failing items add their detail on an indented new line; passing items show only id,
         * title and status text.
         */
        @Override
        public String toString() {
            StringBuffer sb = new StringBuffer();
            sb.append(id);
            sb.append(StringCipher.decode(new byte[]{}, new byte[]{}));
            sb.append(title);
            sb.append(StringCipher.decode(new byte[]{}, new byte[]{}));
            sb.append(passed ? StringCipher.decode(new byte[]{}, new byte[]{}) : StringCipher.decode(new byte[]{}, new byte[]{}));
            if (!passed) {
                sb.append("\n ");
                sb.append(detail);
            }
            return sb.toString();
        }
    }

    private List<CheckItem> items = new ArrayList<>();

    /**
     * Ids 1 to 3 map to codes 0 to 2, and every item starts out failing.
     */
    private StandardChecker() {
        items.add(new CheckItem(1, 0, StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}), false));
        items.add(new CheckItem(2, 1, StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}), false));
        items.add(new CheckItem(3, 2, StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}), false));
    }

    /**
     * Items are joined with newlines and no trailing one, so three items produce two line breaks.
     */
    public static String describe() {
        getInstance();
        StringBuffer sb = new StringBuffer();
        int index = 0;
        for (CheckItem item : sInstance.items) {
            if (index != 0) {
                sb.append("\n");
            }
            ++index;
            sb.append(item.toString());
        }
        return sb.toString();
    }

    public static StandardChecker getInstance() {
        if (sInstance == null) {
            synchronized (StandardChecker.class) {
                if (sInstance == null) {
                    sInstance = new StandardChecker();
                }
            }
        }
        return sInstance;
    }

    /**
     * A code with no matching item counts as passed, so isItemPassed(5) returns true.
     */
    public static boolean isItemPassed(int code) {
        getInstance();
        for (CheckItem item : sInstance.items) {
            if (CheckItem.getCode(item) == code) {
                return CheckItem.isPassed(item);
            }
        }
        return true;
    }

    /**
     * Only the first item with the code is marked; an unknown code changes nothing.
     */
    public static void disableItem(int code) {
        getInstance();
        for (CheckItem item : sInstance.items) {
            if (CheckItem.getCode(item) == code) {
                item.markPassed();
                break;
            }
        }
    }

    public static void check(Activity activity) {
        if (!SdkFacade.isDebugEnabled()) {
            return;
        }
        getInstance();
        if (sInstance.checked) {
            return;
        }
        if (sInstance.lastCheckTime <= 0) {
            sInstance.lastCheckTime = android.os.SystemClock.elapsedRealtime();
        } else if (android.os.SystemClock.elapsedRealtime() - sInstance.lastCheckTime > 20 * 1000) {
            PreferenceStore sp = new PreferenceStore(activity.getApplicationContext(), StringCipher.decode(new byte[]{}, new byte[]{}));
            sInstance.checked = sp.getBoolean(StringCipher.decode(new byte[]{}, new byte[]{}));
            if (!sInstance.checked) {
                // Set before the dialog so later calls in this process return early.
                sInstance.checked = true;
                if (!sInstance.allPassed()) {
                    new CheckStandardDialog(activity).show(describe());
                }
                // Written even when every item passed, so later checks that read this flag skip
                // the dialog.
                sp.putBoolean(StringCipher.decode(new byte[]{}, new byte[]{}), true);
            }
        }
    }

    public boolean allPassed() {
        for (CheckItem item : sInstance.items) {
            if (!CheckItem.isPassed(item)) {
                return false;
            }
        }
        return true;
    }
}
