// Stand-in for DSBridge's CompletionHandler (wendu.dsbridge), which no registry here serves: how an asynchronous
// bridge method gives its answer back to the page.
package wendu.dsbridge;

public interface CompletionHandler {
    void complete(String retValue);

    void complete();

    void setProgressData(String value);
}
