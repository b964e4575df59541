// Stand-in for Compose UI's FloatingTextActionModeCallback (alias name): an ActionMode.Callback2 over a ToolbarCallback.
package app.toolbar;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public class FloatingActionModeCallback extends ActionMode.Callback2 {
    private final ToolbarCallback callback;

    public FloatingActionModeCallback(ToolbarCallback callback) { this.callback = callback; }

    @Override public boolean onCreateActionMode(ActionMode mode, Menu menu) { return callback.onCreate(mode, menu); }

    /**
     * The text callback is never asked here. Compose's floating callback forwards prepare to it
     * and also supplies the content rect, which is left here to the platform default.
     */
    @Override public boolean onPrepareActionMode(ActionMode mode, Menu menu) { return false; }

    @Override public boolean onActionItemClicked(ActionMode mode, MenuItem item) { return callback.onItemClicked(mode, item); }

    @Override public void onDestroyActionMode(ActionMode mode) { callback.onDestroy(); }
}
