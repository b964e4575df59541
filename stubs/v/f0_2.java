// Stand-in for androidx.collection's MutableObjectList under R8's name: a growable array (a) and its size (b).
package v;

import java.util.Arrays;

public final class f0_2 {
    public Object[] a = new Object[16];
    public int b;

    public void add(Object element) {
        if (b == a.length) a = Arrays.copyOf(a, b * 2);
        a[b++] = element;
    }

    public boolean remove(Object element) {
        for (int i = 0; i < b; i++) {
            if (a[i] == element) {
                System.arraycopy(a, i + 1, a, i, b - i - 1);
                a[--b] = null;
                return true;
            }
        }
        return false;
    }
}
