/*
 * Builds the body of a dropdown menu from a list of UI nodes, drawing a divider for nodes whose
 * divider prop is true and a menu item for every other node. It runs as the content lambda of a
 * DropdownMenu, so it reads the theme and remembers click handlers through the composer it is
 * handed. Each item's click handler also holds the shared expanded state.
 */
package com.meltetro.mobile.ui.nativerender;

import kotlin.jvm.internal.Intrinsics;

import app.coroutine.BranchTask;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.material3.DividerKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ColorScheme;

import app.render.NativeUINode;
import app.render.PropertyMap;
import app.render.TextContent;
import app.render.TextLabel;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

/**
 * Items are expected to be NativeUINode instances; any other element fails the cast when the menu
 * is drawn.
 */
public final class DropdownItemsContent implements Function3 {
    public final ArrayList items;
    public final MutableState expandedState;

    public DropdownItemsContent(ArrayList items, MutableState state) {
        this.items = items;
        this.expandedState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope dropdownScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int dirty = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(dropdownScope, "$this$DropdownMenu");
        // Work is skipped only when the changed flags mark the inputs as unchanged and the
        // composer allows skipping; otherwise every item is emitted again.
        if ((dirty & 81) != 16 || !composer.getSkipping()) {
            for (Object item : items) {
                NativeUINode node = (NativeUINode) item;
                // Each node opens a replace group with the same key; for a divider the group wraps
                // the divider, otherwise it is closed empty right away.
                composer.startReplaceGroup(-817014236);
                PropertyMap propertyMap = node.props;
                if (propertyMap.getBoolean("divider", false)) {
                    DividerKt.HorizontalDivider(null, 0.0f, 0L, composer, 0, 7);
                    composer.endReplaceGroup();
                } else {
                    composer.endReplaceGroup();
                    String label = propertyMap.getString("label", "");
                    String icon = propertyMap.getString("icon", "");
                    boolean destructive = propertyMap.getBoolean("destructive", false);
                    final long textColor = ((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).getOnSurface();
                    boolean enabled = !propertyMap.getBoolean("disabled", false);
                    composer.startReplaceGroup(-816986067);
                    ComposableLambda leadingIcon = null;
                    // An empty icon string leaves the leading icon null, so DropdownMenuItem gets
                    // no leading icon for that item.
                    if (icon.length() > 0) {
                        leadingIcon = ComposableLambdaKt.rememberComposableLambda(-1440959930, true, new TextContent(destructive, icon, label, textColor), composer, 54);
                    }
                    composer.endReplaceGroup();
                    ComposableLambda text = ComposableLambdaKt.rememberComposableLambda(-1347500870, true, new TextLabel(textColor, label, destructive), composer, 54);
                    composer.startReplaceGroup(609658161);
                    // The click handler is cached per item and rebuilt only when the node differs
                    // from the last composition, or on first composition when nothing is stored
                    // yet.
                    boolean nodeChanged = composer.changed(node);
                    Object onClick = composer.rememberedValue();
                    if (nodeChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = new BranchTask(node, 7, expandedState);
                        composer.updateRememberedValue(onClick);
                    }
                    composer.endReplaceGroup();
                    // A true disabled prop gives enabled=false here, while label, icon and
                    // destructive go to the text and icon lambdas.
                    AndroidMenu_androidKt.DropdownMenuItem((Function2) text, (kotlin.jvm.functions.Function0) onClick, null, (Function2) leadingIcon, null, enabled, null, null, null, composer, 6, 468);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
