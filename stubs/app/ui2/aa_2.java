// Alias shim: R8's name for material3's text-field defaults; a is the size ContentLambda's library branch (mode 2)
// reads and leaves unused: the 56 dp minimum height of a text field.
package app.ui2;

public final class aa_2 {
    public static final float a = 56f;
}
