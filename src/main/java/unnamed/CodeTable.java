/*
 * Holds a single numeric error code constant inside a nested interface.
 */
package unnamed;

public interface CodeTable {

    interface ErrorCodes {
        int ERROR_CODE = 10005;
    }

}
