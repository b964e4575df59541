// Stand-in for Compose UI's AndroidTextToolbar (alias name): the view it shows on and its current action mode.
package app.toolbar;

import android.view.ActionMode;
import android.view.View;

public class SelectionToolbar {
    public final View view;
    public ActionMode actionMode;

    public SelectionToolbar(View view) { this.view = view; }
}
