package unnamed;

/**
 * Names a cached file after the hash code of its image URI.
 */
public class HashCodeFileNameGenerator implements SignatureGenerator {
    @Override
    public String generate(String nonce) {
        return String.valueOf(nonce.hashCode());
    }
}
