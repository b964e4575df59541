/*
 * Draws a Material 3 top app bar for a native UI node, but only while the node is enabled and
 * neither hovered nor focused. The title slot is a mode 0 ContentLambda fed the node, the two
 * strings and the font family. The navigation slot shows a PlaceholderContent built from the
 * checked and selected flags, and the actions slot renders the child list. Colors come from the
 * stored container and content color ints through RenderStyles.toColor.
 */
package app.render;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.runtime.internal.ComposableLambda;

import com.meltetro.mobile.ui.nativerender.PlaceholderContent;
import com.meltetro.mobile.ui.nativerender.RenderStyles;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.material3.AppBarKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.Color;

public final class SurfaceContent implements Function2 {
    public final boolean checked;
    public final ArrayList children;
    public final int containerColor;
    public final int contentColor;
    public final boolean enabled;
    public final boolean focused;
    public final boolean hovered;
    public final NativeUINode node;
    public final boolean selected;
    public final String subtitle;
    public final FontFamily textStyle;
    public final String title;

    /**
     * Fields are stored as given. title and subtitle are later passed, in that order, as the label
     * and extra of the mode 0 title lambda, where extra is shown as the bold first line.
     */
    public SurfaceContent(boolean enabled, boolean hovered, boolean focused, int containerColor, int contentColor, NativeUINode node, String title, String subtitle, FontFamily textStyle, boolean checked, boolean selected, ArrayList children) {
        this.enabled = enabled;
        this.hovered = hovered;
        this.focused = focused;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.node = node;
        this.title = title;
        this.subtitle = subtitle;
        this.textStyle = textStyle;
        this.checked = checked;
        this.selected = selected;
        this.children = children;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed = ((Number) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        // Skips only when the low flags equal 2 and getSkipping() allows it. Otherwise it draws or emits
        // nothing.
        if ((changed & 11) != 2 || !((Composer) composer).getSkipping()) {
            // Being enabled is not enough: a hovered or focused node also gets no app bar. In each
            // such case the call still returns Unit without skipping the group.
            if (this.enabled && !this.hovered && !this.focused) {
                // Each slot lambda is remembered under its own fixed key, so the three keys must
                // stay distinct. A fresh body object carrying the current fields is passed on
                // every pass through here.
                ComposableLambda titleContent = ComposableLambdaKt.rememberComposableLambda(-1102757208, true, new ContentLambda(this.node, this.title, this.subtitle, this.textStyle, 0), composer, 54);
                ComposableLambda navigationContent = ComposableLambdaKt.rememberComposableLambda(-1176341786, true, new PlaceholderContent(this.checked, this.selected), composer, 54);
                ComposableLambda actionsContent = ComposableLambdaKt.rememberComposableLambda(1546912861, true, new TopAppBarChildrenLambda(2, this.children), composer, 54);
                TopAppBarColors colors;
                int containerColor = this.containerColor;
                // A container color of 0 means unset, and the default colors from topAppBarColors() are used. A
                // content color of 0 falls back to Color.Unspecified.
                if (containerColor != 0) {
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(716699971);
                    long containerValue = RenderStyles.toColor(containerColor);
                    int contentColor = this.contentColor;
                    long contentValue = contentColor != 0 ? RenderStyles.toColor(contentColor) : Color.Companion.getUnspecified();
                    // When a container color is set, one content color value fills three of the
                    // color slots. For example, a contentColor of 0 makes all three
                    // Color.Unspecified while the container still gets its converted color.
                    colors = TopAppBarDefaults.INSTANCE.topAppBarColors(containerValue, 0L, contentValue, contentValue, contentValue, 0L, composerImpl, 0, 34);
                    composerImpl.endReplaceGroup();
                } else {
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(717182269);
                    colors = TopAppBarDefaults.INSTANCE.topAppBarColors(composerImpl, 6);
                    composerImpl.endReplaceGroup();
                }
                // Title, navigation icon and actions receive the remembered lambdas. The actions
                // lambda is cast to Function3 because that slot's content takes a receiver scope.
                AppBarKt.TopAppBar((Function2) titleContent, null, (Function2) navigationContent, (Function3) actionsContent, 0.0f, null, colors, null, composer, 3462, 178);
            }
            return Unit.INSTANCE;
        }
        Composer composerImpl = (Composer) composer;
        composerImpl.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
