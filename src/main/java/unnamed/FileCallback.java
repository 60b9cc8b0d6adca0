package unnamed;

/**
 * 文件回调函数
 */
public interface FileCallback {
	/**
	 * 接收文件记录的回调
	 *
	 * @param file 文件
	 */
	void onFile(LogRecord file);
}
