package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream whose {@link InputStream#skip} keeps skipping until the requested
 * number of bytes is skipped or the end of the stream is reached.
 */
public class SkippingInputStream extends FilterInputStream {

    /**
     * @param in inputstream to be skipped.
     */
    public SkippingInputStream(InputStream in) {
        super(in);
    }

    @Override
    public long skip(long bytesToSkip) throws IOException {
        long actuallySkippedBytes = 0;
        while (actuallySkippedBytes < bytesToSkip)   //repeat until we skipped enough bytes
        {
            long skipped = in.skip(bytesToSkip - actuallySkippedBytes);
            if (skipped == 0) {
                if (read() < 0) {      //try and skip a minimum byte, stopping at end of stream
                    break;                              //end of stream reached, quit
                }
                skipped = 1;
            }
            actuallySkippedBytes += skipped;
        }
        return actuallySkippedBytes;
    }
}
