/*
 * Defines three chained integer codes: CODE_GAMMA is 10102, CODE_ALPHA is 10103 and CODE_BETA is
 * 10129.
 */
package unnamed;

public interface ResultCodes {
    int CODE_GAMMA = 10102;
    int CODE_ALPHA = CODE_GAMMA + 1;
    int CODE_BETA = CODE_ALPHA + 26;
}
