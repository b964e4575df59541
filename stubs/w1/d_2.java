// Alias shim: R8's name for the value of material3's text-field container helper f1.m1_2.d (ContentLambda mode 2).
package w1;

public final class d_2 {
}
