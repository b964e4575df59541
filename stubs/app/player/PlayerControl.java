// Stand-in for media3's Player interface (alias name).
package app.player;

public interface PlayerControl {
}
