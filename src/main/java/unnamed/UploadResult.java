/*
 * Holds one flag, set once in the constructor, telling whether an upload succeeded.
 */
package unnamed;

public class UploadResult {
	// true表示上报成功
	private final boolean uploadSuccess;
	
	public UploadResult(boolean upLoadSuccess) {
		this.uploadSuccess = upLoadSuccess;
	}

	public boolean isUploadSuccess() {
		return uploadSuccess;
	}
	
	
}
