package com.meltetro.mobile.ui.nativerender;

import app.checks.Checks;

import app.coroutine.BranchTask;

import app.functions.Callback;
import app.functions.TriFunction;

import app.lambda.ComposableLambdas;

import app.layout.DropdownScope;

import app.ui2.Buttons;
import app.ui2.DropdownMenus;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ColorScheme;

import app.render.NativeUINode;
import app.render.PropertyMap;
import app.render.TextContent;
import app.render.TextLabel;

import androidx.compose.runtime.MutableState;
import app.compose.Composables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.unit.Unit;

import java.util.ArrayList;

/**
 * Body of a dropdown menu. It emits one divider or one menu entry per node in items, in list
 * order.
 */
public final class DropdownItemsContent implements TriFunction {
    public final ArrayList items;
    public final MutableState expandedState;

    public DropdownItemsContent(ArrayList items, MutableState state) {
        this.items = items;
        this.expandedState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        DropdownScope dropdownScope = (DropdownScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Checks.requireParam(dropdownScope, "$this$DropdownMenu");
        if ((intValue & 81) != 16 || !((ComposerImpl) composer).getSkipping()) {
            for (Object item : items) {
                NativeUINode nativeUINode = (NativeUINode) item;
                ((ComposerImpl) composer).startReplaceGroup(-817014236);
                PropertyMap propertyMap = nativeUINode.props;
                // A divider node draws only a line; its label, icon and other props are ignored.
                if (propertyMap.getBoolean("divider", false)) {
                    Buttons.divider(null, 0.0f, 0L, (ComposerImpl) composer, 0, 7);
                    ((ComposerImpl) composer).endReplaceGroup();
                } else {
                    ((ComposerImpl) composer).endReplaceGroup();
                    // A missing label or icon reads as an empty string. An empty icon leaves the
                    // leading icon slot null, so the entry shows text only.
                    String str = propertyMap.getString("label", "");
                    String str2 = propertyMap.getString("icon", "");
                    boolean zA = propertyMap.getBoolean("destructive", false);
                    final long j = ((ColorScheme) ((ComposerImpl) composer).consume(ColorSchemeKt.getLocalColorScheme())).getOnSurface();
                    // An entry is enabled unless its disabled prop is true.
                    boolean z = !propertyMap.getBoolean("disabled", false);
                    ((ComposerImpl) composer).startReplaceGroup(-816986067);
                    app.lambda.ComposableLambda composableLambdaC = null;
                    // The destructive flag and the theme text color go to both the icon and the
                    // label, so both are styled the same way.
                    if (str2.length() > 0) {
                        composableLambdaC = ComposableLambdas.create(-1440959930, new TextContent(zA, str2, str, j), (ComposerImpl) composer);
                    }
                    ((ComposerImpl) composer).endReplaceGroup();
                    app.lambda.ComposableLambda composableLambdaC2 = ComposableLambdas.create(-1347500870, new TextLabel(j, str, zA), (ComposerImpl) composer);
                    ((ComposerImpl) composer).startReplaceGroup(609658161);
                    // The click task is remembered and rebuilt only when this node changes. It
                    // also receives the shared expanded state of the menu.
                    boolean zF = ((ComposerImpl) composer).changed(nativeUINode);
                    Object objL = ((ComposerImpl) composer).rememberedValue();
                    if (zF || objL == Composables.EMPTY) {
                        objL = new BranchTask(nativeUINode, 7, expandedState);
                        ((ComposerImpl) composer).updateRememberedValue(objL);
                    }
                    ((ComposerImpl) composer).endReplaceGroup();
                    // The leading icon argument may be null here when the node has no icon.
                    DropdownMenus.item(composableLambdaC2, (kotlin.jvm.functions.Function0) objL, null, composableLambdaC, z, null, null, (ComposerImpl) composer, 6, 468);
                }
            }
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
