package unnamed;

public interface SignatureGenerator {
	/**
	 * Generates a signature string for the given input.
	 */
	String generate(String nonce);
}
