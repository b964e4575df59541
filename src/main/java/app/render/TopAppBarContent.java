/*
 * Content of a top app bar area, run as a composable with a Composer and changed flags. Unless
 * composition skips or hasNavigation is true, it emits one column node with containerColor behind
 * it and fills it with LargeTopAppBar when expanded or TopAppBar otherwise, both taking
 * navigationIcon, title and an action row built from children. It adds a search field below when
 * hasLeading and hasTrailing are both true, and the remaining fields are passed through unchanged
 * to the bar or the field.
 */
package app.render;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.BackgroundKt;

import com.meltetro.mobile.ui.nativerender.NativeRenderKt;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarColors;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.Updaters;


import java.util.ArrayList;
import androidx.compose.material3.AppBarKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.RectangleShapeKt;

public final class TopAppBarContent implements Function2 {
    /**
     * When true, invoke returns Unit without emitting any node.
     */
    public final boolean hasNavigation;
    public final long containerColor;
    public final boolean expanded;
    public final ComposableLambda navigationIcon;
    public final ComposableLambda title;
    public final TopAppBarColors topAppBarColors;
    public final TopAppBarScrollBehavior scrollBehavior;
    /**
     * hasLeading and hasTrailing are only read together; the search field needs both.
     */
    public final boolean hasLeading;
    public final boolean hasTrailing;
    public final String label;
    /**
     * labelSize and nodeIndex are only forwarded to renderSearchField.
     */
    public final int labelSize;
    /**
     * Only node.id is read, and only when the search field is shown, so node may be null
     * otherwise.
     */
    public final NativeUINode node;
    public final int nodeIndex;
    public final ArrayList children;

    public TopAppBarContent(boolean hasNavigation, long containerColor, boolean expanded, ComposableLambda navigationIcon,
            ComposableLambda title, TopAppBarColors topAppBarColors, TopAppBarScrollBehavior scrollBehavior, boolean hasLeading, boolean hasTrailing,
            String label, int i, NativeUINode node, int i2, ArrayList children) {
        this.hasNavigation = hasNavigation;
        this.containerColor = containerColor;
        this.expanded = expanded;
        this.navigationIcon = navigationIcon;
        this.title = title;
        this.topAppBarColors = topAppBarColors;
        this.scrollBehavior = scrollBehavior;
        this.hasLeading = hasLeading;
        this.hasTrailing = hasTrailing;
        this.label = label;
        this.labelSize = i;
        this.node = node;
        this.nodeIndex = i2;
        this.children = children;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        Composer skippingComposer;
        // Flags 0xb giving 2 with a skipping composer means only skipToGroupEnd runs.
        if ((((Number) p1).intValue() & 0xb) == 2 && (skippingComposer = (Composer) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else if (!this.hasNavigation) {
            Modifier.Companion modifier = Modifier.Companion;
            long containerColor = this.containerColor;
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            Modifier background = BackgroundKt.background(modifier, containerColor, rectangleShape);
            // Children of the column stack from the top and align to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            Composer composerImpl = (Composer) composer;
            // The composite key hash is folded to an int with Long.hashCode before it is set on
            // the node.
            int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            // materializeModifier resolves the background modifier for this composer before it is
            // set on the node.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // startReusableNode opens the node that endNode closes at the end of this branch;
            // every group started in between must be closed before then.
            composerImpl.startReusableNode();
            // The flag getInserting() chooses between createNode(nodeConstructor) and useNode(). Either way, the Updater
            // property calls must follow, and endNode() at the end closes the group.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            // The node's measure policy, locals and key hash are set first, and its modifier last.
            Updaters.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updaters.set(composer, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updaters.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updaters.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // expanded selects the large bar. Each branch sits in its own startReplaceGroup(key) and endReplaceGroup()
            // pair, and these must stay balanced.
            if (this.expanded) {
                composerImpl.startReplaceGroup(1254960980);
                // The action row is a remembered lambda over TopAppBarChildrenLambda kind 0, keyed
                // apart from the regular bar's kind 1, so each branch keeps its own remembered
                // lambda.
                AppBarKt.LargeTopAppBar((Function2) this.navigationIcon, null, (Function2) this.title,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-1701729398, true, new TopAppBarChildrenLambda(0, this.children), composer, 54), 0.0F, 0.0F,
                        null, this.topAppBarColors, this.scrollBehavior, composer, 3462, 114);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1255307033);
                // The regular bar takes the same icon, title, colors and scroll behavior as the
                // large one; only the action lambda and the bar call differ.
                AppBarKt.TopAppBar((Function2) this.navigationIcon, null, (Function2) this.title,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-743436000, true, new TopAppBarChildrenLambda(1, this.children), composer, 54), 0.0F, null,
                        this.topAppBarColors, this.scrollBehavior, composer, 3462, 50);
                composerImpl.endReplaceGroup();
            }
            // This group opens whether or not the search field is shown, so its start and end
            // always pair up.
            composerImpl.startReplaceGroup(1980174433);
            if (this.hasLeading && this.hasTrailing) {
                int nodeId = this.node.id;
                // The field fills the bar's width before any padding is applied.
                Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                // The same 16 serves as horizontal padding twice. The outer padding is 8 vertical
                // before clipping with RoundedCornerShapeKt.RoundedCornerShape(28), and the inner padding is 12 vertical after
                // the background.
                float horizontalPadding = 16;
                Modifier clipped = a2.j.b(PaddingKt.padding(fullWidth, horizontalPadding, 8), RoundedCornerShapeKt.RoundedCornerShape(28));
                ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
                Modifier searchBarModifier = PaddingKt.padding(
                        BackgroundKt.background(clipped, ((ColorScheme) ((Composer) composer).consume(colorSchemeLocal)).getSurfaceVariant(), rectangleShape),
                        horizontalPadding, 12);
                // The search field gets label, labelSize, node.id and nodeIndex, along with the
                // padded modifier built above.
                NativeRenderKt.renderSearchField(this.label, this.labelSize, nodeId, this.nodeIndex, searchBarModifier,
                        composer, 0, 0);
            }
            // Closes the search group, then endNode() closes the column.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        }
        return Unit.INSTANCE;
    }
}
