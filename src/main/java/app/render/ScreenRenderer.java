/*
 * Composable body with two modes selected by kind. In mode 0 it takes the first child of the node
 * as the screen, draws it inside a full-width box with the screen's background colour and
 * window-inset padding, and renders it through RenderNode. With no node, no children list or an
 * empty list, mode 0 emits nothing. Every other kind renders the node directly. Both modes skip
 * when the changed flags report no change and the composer allows skipping.
 */
package app.render;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.BackgroundKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import g0.y2_2;

import java.util.List;
import java.util.WeakHashMap;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import app.compose.Updaters;
import kotlin.Unit;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

// Kind 0 renders the node's first child as a full-size page with its background colour and insets;
// any other kind renders the node itself.
public final class ScreenRenderer implements Function2 {
    /**
     * 0 selects the screen-page mode; any other value renders the node as it is.
     */
    public final int kind;

    /**
     * May be null in mode 0, which then renders nothing.
     */
    public final NativeUINode node;

    public ScreenRenderer(int kind, NativeUINode node) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        int kind = this.kind;
        Object unit = Unit.INSTANCE;
        NativeUINode node = this.node;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // The flags masked with 0b1011 equal 2 when no input changed; skipping then
                    // leaves the previous output in place.
                    if ((((Number) changedArg).intValue() & 0xb) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    List children;
                    NativeUINode screen;
                    if (node != null && (children = node.children) != null) {
                        // firstOrNull returns null for an empty list, so a node with no children
                        // renders nothing.
                        screen = (NativeUINode) CollectionsKt.firstOrNull(children);
                    } else {
                        screen = null;
                    }
                    if (screen != null) {
                        int bg;
                        // dark_bg_color is read only when isSystemInDarkTheme reports true. A result of 0 falls
                        // through to the style's bgColor.
                        if (DarkThemeKt.isSystemInDarkTheme(composer, 0)) {
                            bg = screen.props.getColor(0, "dark_bg_color");
                        } else {
                            bg = 0;
                        }
                        // Example: in a dark theme with no dark_bg_color, the read gives 0 and the
                        // style's bgColor is used; in a light theme bgColor is the only source.
                        if (bg == 0) {
                            NodeStyle elementStyle = screen.style;
                            if (elementStyle != null) {
                                // A screen with no style ends with bg at 0, which means no
                                // background modifier is added.
                                bg = elementStyle.bgColor;
                            } else {
                                bg = 0;
                            }
                        }
                        Modifier base = Modifier.Companion;
                        // The background is chained after fillMaxWidth, and only when a colour was
                        // found; otherwise the plain Modifier adds nothing.
                        Modifier baseModifier = SizeKt.fillMaxWidth(base, 1.0F)
                                .then(bg != 0 ? BackgroundKt.background(base, com.meltetro.mobile.ui.nativerender.RenderStyles.toColor(bg), RectangleShapeKt.getRectangleShape()) : base);
                        WeakHashMap insetsByView = y2_2.w;
                        g0.b_2 firstInsets = g0.e_2.e(composer).e;
                        g0.b_2 secondInsets = g0.e_2.e(composer).c;
                        // Inset padding comes after the background in the chain, so the background
                        // also covers the inset area while the screen content is padded inward.
                        Modifier insetModifier = WindowInsetsPaddingKt.windowInsetsPadding(baseModifier, new g0.i0_2(firstInsets, secondInsets));
                        // A TopStart box policy that does not propagate minimum constraints; the
                        // screen is its only child.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, insetModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // The node opened here must be closed by endNode() further down. On
                        // insertion a new node is created with the factory; otherwise the existing
                        // one is reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updaters.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Updaters.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        Updaters.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        Updaters.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        // The screen is emitted between startReusableNode and endNode, so it
                        // becomes the box's child.
                        PressHooksKt.RenderNode(screen, null, 0, composer, 2);
                        composer.endNode();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Hands the node to RenderNode as it is, without looking at its children.
                    PressHooksKt.RenderNode(node, null, 0, composer, 2);
                    return unit;
                }
        }
    }
}
