package app.ui2;

public abstract class Constants {
    /**
     * Always 0, because the field is final and assigned only here.
     */
    public static final int DefaultIndex;

    static {
        DefaultIndex = 0;
        // Reading the value initializes the token class.
        float tokenValue = h1.x_2.b;
    }
}
