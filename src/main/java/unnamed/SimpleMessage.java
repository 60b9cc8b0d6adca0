package unnamed;

/**
 * 简单的消息类
 */
public class SimpleMessage extends Message2 {
	/**
	 * 默认的 what 值
	 */
	public static final int WHAT_DEFAULT = 0;

	/**
	 * 携带数据的 message 的 what 值
	 */
	public static final int WHAT_DATA = 1;

	/**
	 * 构建一个无参的消息
	 */
	public SimpleMessage() {
	}

	/**
	 * 构建一个消息
	 *
	 * @param what 消息的整型标识
	 */
	public SimpleMessage(int what) {
		super(what);
	}

	/**
	 * 构建一个消息
	 *
	 * @param what 消息的整型标识
	 * @param data 消息携带的数据
	 */
	public SimpleMessage(int what, Object data) {
		super(what, data);
	}
}
