/*
 * Holds reader display settings and callbacks as a mutable bean whose accessors, equals and
 * toString come from Lombok's @Data. Progress keeps reading position plus a counter that changes
 * only through its synchronized increment, because its setter is private.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import lombok.Data;

@Data
public class ReaderSettings {

    private AdSlotManager pageState;
    private int pages;
    private String bookName;
    private String chapter;
    @Nullable
    private AdEventListener2 cover;
    private Context context;
    private AdCallback2 pageListener;
    private String title;
    private int margin;  //边框的宽度
    private String author;
    private boolean nightMode;   //夜间模式
    private String subtitle;
    private int fontSize;   //字体大小
    private boolean keepScreenOn; //屏幕常亮
    private int lineSpacing;  //行间距
    private Progress progress;

    public ReaderSettings() {
    }

    @Data
    public static class Progress {

        /**
         * volatile lets getters see the latest count without locking. The increment still needs
         * synchronized, because ++ is a read-modify-write step.
         */
        private volatile int readCount = 0;
        private int pageIndex;
        private TokenHolder meta;
        private long position;

        public Progress() {
        }

        private void setReadCount(int readCount) {
            this.readCount = readCount;
        }

        public synchronized void incrementReadCount() {
            this.readCount++;
        }
    }

    /**
     * Shallow copy: Context, listeners and the same Progress object are shared, so increments show
     * through both instances. Any new field must also be copied here, or it keeps its default.
     */
    public ReaderSettings copy() {
        ReaderSettings options = new ReaderSettings();
        options.pageState = this.pageState;
        options.pages = this.pages;
        options.bookName = this.bookName;
        options.chapter = this.chapter;
        options.cover = this.cover;
        options.context = this.context;
        options.pageListener = this.pageListener;
        options.title = this.title;
        options.margin = this.margin;
        options.author = this.author;
        options.nightMode = this.nightMode;
        options.subtitle = this.subtitle;
        options.fontSize = this.fontSize;
        options.keepScreenOn = this.keepScreenOn;
        options.lineSpacing = this.lineSpacing;
        options.progress = this.progress;
        return options;
    }
}
