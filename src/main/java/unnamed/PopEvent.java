/*
 * An immutable pop-up event carrying only a name, which create() copies from a mutable Builder.
 */
package unnamed;

/**
 * 弹框事件：弹框名称，由 Builder 组装
 */
public class PopEvent {

    private final String name;

    private PopEvent(Builder builder) {
        // Copied at construction, so calling setName on the builder afterwards leaves this event
        // unchanged. A null name stays null.
        this.name = builder.name;
    }

    public static PopEvent create(Builder builder) {
        return new PopEvent(builder);
    }

    public String getName() {
        return name;
    }

    public static class Builder {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
