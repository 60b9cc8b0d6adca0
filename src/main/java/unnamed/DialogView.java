/*
 * A pair of calls that lets other code show or hide a dialog.
 */
package unnamed;

public interface DialogView {
    void hideDialog();

    void showDialog();
}
