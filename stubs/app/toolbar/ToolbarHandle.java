// Stand-in for the handle of a shown text toolbar (alias name).
package app.toolbar;

public interface ToolbarHandle {
    void close();
}
