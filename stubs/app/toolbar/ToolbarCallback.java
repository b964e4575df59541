// Stand-in for Compose UI's TextActionModeCallback (alias name): what the floating text toolbar shows and does.
package app.toolbar;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public interface ToolbarCallback {
    boolean onCreate(ActionMode mode, Menu menu);

    boolean onItemClicked(ActionMode mode, MenuItem item);

    void onDestroy();
}
