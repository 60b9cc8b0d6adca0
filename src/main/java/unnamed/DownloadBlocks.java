/*
 * Groups four abstract data holders for block-based downloading: a byte range with status flags, a
 * single offset, a stream reader with abstract read and open methods, and a four-value chunk
 * record.
 */
package unnamed;

import java.io.IOException;

public interface DownloadBlocks {

	/**
	 * The status codes are not consecutive: FLAG_PENDING is 0, FLAG_NONE 1 and FLAG_SUCCESS 5.
	 */
	abstract class BlockInfo {

		//块的状态
		public static final int FLAG_PENDING = 0;
	    public static final int FLAG_NONE = 1;
		public static final int FLAG_SUCCESS = 5;
		
		public long start;
		public long end;
	   
	}

	abstract class BlockOffset {
		public long offset;
	}

	abstract class StreamReader {

	    public static final int MODE_C = 1;

		/**
		 * MODE_A and MODE_B share the value 2, so comparing kind against them cannot tell the two
		 * apart.
		 */
		public static final int MODE_A = 2;
		public static final int MODE_B = 2;
		
		public int kind;

		public long position;

		public boolean closed;
		
		public int code;
		public int level;

		/**
		 * Implementations may throw IOException from each of the three abstract open and read
		 * methods.
		 */
		public abstract BlockInfo readBlock(long p0, int p1) throws IOException;
		
		public abstract Chunk openChunk(long p0) throws IOException;

	
		public abstract BlockOffset openInfo(int p0) throws IOException;

		public int count;

		public int flags;

		public int index;

		public long size;

	}

	abstract class Chunk {

		public static final int TYPE_A = 2;

		public static final int TYPE_B = 1;

		public long first;
		public long second;
	    public long third;
	    public long fourth;
		
	}

}
