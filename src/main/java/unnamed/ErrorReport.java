package unnamed;

/**
 * An error to report: its type and message.
 */
public class ErrorReport extends AbstractBase {
    public String errorType;
    public String errorMessage;
}
