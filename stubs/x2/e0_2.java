// Stand-in for Compose UI's layout-bounds debug switch under R8's name: the "debug.layout" system property.
package x2;

public final class e0_2 {
    public static boolean p() {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            return (Boolean) properties.getMethod("getBoolean", String.class, boolean.class).invoke(null, "debug.layout", false);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}
