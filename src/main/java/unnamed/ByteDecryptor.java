/*
 * Contract for turning a byte buffer, read from an offset, into decrypted bytes.
 */
package unnamed;

public interface ByteDecryptor {
    byte[] decrypt(byte[] buffer, int offset);
}
