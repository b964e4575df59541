// Stand-in for media3's MediaLoadData (alias name): what a load was for.
package app.media;

public final class LoadData {
    public final int dataType;

    public LoadData(int dataType) { this.dataType = dataType; }
}
