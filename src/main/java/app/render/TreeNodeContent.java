/*
 * Composes a column that shows the first child of node, when there is one, inside a full-width
 * surface with rounded top corners, followed by a NavigationBar. The bar's color comes from
 * iconResId when it is nonzero and from the theme otherwise. The bar's content is a
 * NavigationBarContent built from the remaining fields. When hidden is true, nothing is emitted.
 */
package app.render;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;

import com.meltetro.mobile.ui.nativerender.NavigationBarContent;
import com.meltetro.mobile.ui.nativerender.RenderStyles;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.NavigationBarDefaults;
import androidx.compose.material3.NavigationBarKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;


import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import java.util.Set;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import app.compose.Updaters;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class TreeNodeContent
implements Function2 {
    /**
     * items, actions, style, styleFlags, options, shape, keys, colors, width and height are not
     * read here; they are passed unchanged to NavigationBarContent.
     */
    public final ArrayList items;
    public final Set keys;
    public final int width;
    public final int height;
    /**
     * When true, invoke composes nothing, not even the column.
     */
    public final boolean hidden;
    public final NativeUINode node;
    /**
     * Read as a color value: a nonzero value goes through RenderStyles.toColor, and zero selects
     * the theme's SurfaceContainer.
     */
    public final int iconResId;
    public final ArrayList actions;
    public final ArrayList options;
    public final MutableIntState style;
    public final int styleFlags;
    public final MutableState shape;
    public final FontFamily colors;

    public TreeNodeContent(boolean hidden, NativeUINode node, int iconResId, ArrayList items, ArrayList actions, MutableIntState style, int styleFlags, ArrayList options, MutableState shape, Set keys, FontFamily colors, int width, int height) {
        this.hidden = hidden;
        this.node = node;
        this.iconResId = iconResId;
        this.items = items;
        this.actions = actions;
        this.style = style;
        this.styleFlags = styleFlags;
        this.options = options;
        this.shape = shape;
        this.keys = keys;
        this.colors = colors;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        Composer skipping;
        // The body runs again unless the changed bits masked by 0xB equal 2 and getSkipping() returns true.
        if ((((Number)changedArg).intValue() & 0xB) == 2 && (skipping = (Composer)composer).getSkipping()) {
            skipping.skipToGroupEnd();
        } else if (!this.hidden) {
            // Column children are stacked from the top and aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            Composer impl = (Composer)composer;
            int compositeKey = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier.Companion modifier = Modifier.Companion;
            // The column gets a bare Modifier, so it sizes to its content rather than filling the
            // screen.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The node factory is called only while impl.getInserting() is set. Otherwise useNode() is used.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Updaters.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updaters.set(composer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updaters.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updaters.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            NativeUINode current = this.node;
            List children;
            NativeUINode firstChild;
            // A null node, or a node whose children field is null, is treated like an empty child
            // list, so no surface is shown.
            if (current != null && (children = current.children) != null) {
                firstChild = (NativeUINode)CollectionsKt.firstOrNull(children);
            } else {
                firstChild = null;
            }
            // Every startReplaceGroup(...) group here is closed by endReplaceGroup(), even when the branch draws nothing.
            // The final endNode() closes the node opened by startReusableNode().
            impl.startReplaceGroup(-1869812632);
            if (firstChild != null) {
                ProvidableCompositionLocal themeLocal = ColorSchemeKt.getLocalColorScheme();
                // The surface color is read from LocalColorScheme during composition, so it
                // follows theme changes.
                long surfaceColor = ((ColorScheme) ((Composer) composer).consume(themeLocal)).getSurfaceContainerHigh();
                float cornerRadius = 16;
                float noRadius = 0;
                // Rounded top corners, square bottom corners.
                Shape topRounded = RoundedCornerShapeKt.RoundedCornerShape(cornerRadius, cornerRadius, noRadius, noRadius);
                // The surface fills the width and renders the first child through ScreenRenderer
                // with kind 1; any other children in the list are not shown.
                SurfaceKt.Surface(SizeKt.fillMaxWidth(modifier, 1.0f), topRounded, surfaceColor, 0L, 3, 4, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1310872907, true, new ScreenRenderer(1, firstChild), composer, 54), composer, 12804102, 72);
            }
            impl.endReplaceGroup();
            impl.startReplaceGroup(-1869795638);
            int colorValue = this.iconResId;
            long containerColor;
            // For example, iconResId 0 falls through to the theme token, while any other value,
            // negative included, goes to RenderStyles.toColor.
            if (colorValue != 0) {
                containerColor = RenderStyles.toColor(colorValue);
            } else {
                float navigationBarDefault = NavigationBarDefaults.INSTANCE.getElevation();
                // The color is chosen inside the replace group, so switching between the two
                // branches replaces the group's content.
                containerColor = ColorSchemeKt.getValue(ColorSchemeKeyTokens.SurfaceContainer, composer, 6);
            }
            impl.endReplaceGroup();
            // The bar is the column's last child and is always composed, even when no surface
            // comes before it.
            NavigationBarKt.NavigationBar(null, containerColor, 0L, 0.0f, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1575658927, true, new NavigationBarContent(this.items, this.actions, this.style, this.styleFlags, this.options, this.shape, this.keys, this.colors, this.width, this.height), composer, 54), composer, 196608, 29);
            // The hidden and skipping paths open no node, so they never reach this call.
            impl.endNode();
        }
        return Unit.INSTANCE;
    }
}
