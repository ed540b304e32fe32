/*
 * Keeps one shared instance in a public, non-final field and shows a dialog by calling its show.
 */
package e.p.dialog;

import android.app.Dialog;

public class DialogManager {
    public static DialogManager instance = new DialogManager();

    public static DialogManager getInstance() {
        return instance;
    }

    public void show(Dialog dialog) {
        dialog.show();
    }
}
