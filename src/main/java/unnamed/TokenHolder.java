/*
 * Immutable holder for one token string; getToken and getRawToken return the same field.
 */
package unnamed;

import androidx.annotation.NonNull;

public class TokenHolder {

    private final String token;

    public TokenHolder(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    /**
     * Get raw token
     */
    public String getRawToken() {
        return this.token;
    }

    @NonNull
    @Override
    public String toString() {
        // The result puts the token in plain text next to Object's default string, so the token
        // shows wherever this object is logged.
        String base = super.toString();
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + token + StringDecoder.decode(new byte[]{}, new byte[]{}) + base;
    }
}
