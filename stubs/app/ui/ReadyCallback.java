// Stand-in for the media3-ui callback run once the surface has joined its sync group (alias name).
package app.ui;

public interface ReadyCallback {
    void run();
}
