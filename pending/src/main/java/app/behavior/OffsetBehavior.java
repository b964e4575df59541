/*
 * Lays a child out through the parent, then repositions it with a lazily created n_2 helper.
 * onLayoutChild first calls layoutChild, which subclasses may override. It then records the view's
 * top and left in the helper, shifts the view by the offsets derived from them, and always reports
 * the layout as handled.
 */
package app.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.compat.ViewRegistry;
import app.coordinator.BaseBehavior;

import com.google.android.material.datepicker.n_2;

import java.util.WeakHashMap;

public abstract class OffsetBehavior extends BaseBehavior {
    public n_2 offsetHelper;

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        layoutChild(parent, child, layoutDirection);

        // The helper is built on the first layout pass only and reused on later passes.
        if (this.offsetHelper == null) {
            this.offsetHelper = new n_2(child);
        }
        n_2 helper = this.offsetHelper;
        helper.e = helper.b.getTop();
        helper.f = helper.b.getLeft();
        n_2 helper2 = this.offsetHelper;
        int topOffset = 0 - (helper2.b.getTop() - helper2.e);
        View verticalTarget = helper2.b;
        WeakHashMap viewMap = ViewRegistry.viewMap;

        verticalTarget.offsetTopAndBottom(topOffset);
        int leftOffset = 0 - (helper2.b.getLeft() - helper2.f);
        View horizontalTarget = helper2.b;
        horizontalTarget.offsetLeftAndRight(leftOffset);
        return true;
    }

    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.q(child, layoutDirection);
    }
}
