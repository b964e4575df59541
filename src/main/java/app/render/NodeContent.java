/*
 * Composable body that chooses one of four layouts from its captured values. If a node is present,
 * its children are rendered left to right in a vertically centred row. Otherwise, when the item is
 * not detailed or is selected, it shows a semibold title, with the supporting text stacked beneath
 * it when that text is non-empty. The remaining case, detailed but not selected, shows a search
 * field built from the label, the icon colour, the fallback node's id and the style value. Each
 * branch opens its own replace group and closes it before returning, so a recomposition that
 * switches branch does not reuse another branch's slots.
 */
package app.render;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import app.compose.Updaters;
import kotlin.Unit;

public final class NodeContent implements Function2 {
    public final NativeUINode node;
    /**
     * Together with isSelected, this picks between the text layouts and the search field.
     */
    public final boolean isDetailed;
    public final boolean isSelected;
    public final String label;
    public final int iconColor;
    /**
     * Only its id is read, and only in the search-field branch, where it must be non-null.
     */
    public final NativeUINode fallbackNode;
    public final int style;
    public final String text;
    public final String title;
    /**
     * Font family applied to both the title and the supporting text.
     */
    public final FontFamily textStyle;
    /**
     * When true, the title uses the ambient text style with a semibold weight; when false, it
     * takes the theme's titleMedium.
     */
    public final boolean isBold;

    public NodeContent(NativeUINode node, boolean isDetailed, boolean isSelected,
                String label, int iconColor, NativeUINode fallbackNode,
                int style, String text, String title, FontFamily textStyle, boolean isBold) {
        this.node = node;
        this.isDetailed = isDetailed;
        this.isSelected = isSelected;
        this.label = label;
        this.iconColor = iconColor;
        this.fallbackNode = fallbackNode;
        this.style = style;
        this.text = text;
        this.title = title;
        this.textStyle = textStyle;
        this.isBold = isBold;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer c = (Composer) p1;
        // The changed flags masked with 0b1011 equal 2 when no parameter changed; then, if the
        // composer allows skipping, the whole body is skipped. Example: flags of 2 skip, while 3 &
        // 11 = 3 does not.
        if (!((((Number) p2).intValue() & 11) != 2) && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        Modifier.Companion modifier = Modifier.Companion;
        NativeUINode node2 = this.node;
        if (node2 != null) {
            // Child nodes laid out in a row
            c.startReplaceGroup(-1116706688);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, c, 48);
            int compositeKeyHash = Long.hashCode(c.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = c.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(c, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Opens the row node. The children emitted in the loop below become its content, and
            // the endNode call further down closes it.
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            Updaters.set(c, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set(c, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updaters.set(c, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updaters.init(c, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updaters.set(c, materialized, ComposeUiNode.Companion.getSetModifier());

            // The inner group wraps the child loop of variable length, so the number of children
            // can change between recompositions.
            c.startReplaceGroup(1980037666);
            // A non-null node must also have a non-null children list; each child is rendered in
            // list order.
            Iterator iterator = node2.children.iterator();
            while (iterator.hasNext()) {
                PressHooksKt.RenderNode((NativeUINode) iterator.next(), null, 0, c, 2);
            }

            c.endReplaceGroup();
            c.endNode();
            c.endReplaceGroup();
        } else if (!this.isDetailed || this.isSelected) {
            if (this.text.length() > 0) {
                // Title above the supporting text
                c.startReplaceGroup(-1116213416);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), c, 0);
                int compositeKeyHash = Long.hashCode(c.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocalMap = c.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(c, modifier);
                ComposeUiNode.Companion.getClass();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                c.startReusableNode();
                if (c.getInserting()) {
                    c.createNode(factory);
                } else {
                    c.useNode();
                }
                Updaters.set(c, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updaters.set(c, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Updaters.set(c, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                Updaters.init(c, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                Updaters.set(c, materialized, ComposeUiNode.Companion.getSetModifier());

                // Semibold is passed as an explicit weight, so it overrides the weight of the
                // title style on both title paths.
                FontWeight titleWeight = FontWeight.Companion.getSemiBold();

                String title2 = this.title;
                if (this.isBold) {
                    c.startReplaceGroup(1252250743);
                    TextKt.Text(title2, null, 0L, null, 0L, null, titleWeight, this.textStyle, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 1572864, 0, 261950);
                    c.endReplaceGroup();
                } else {
                    c.startReplaceGroup(1252376851);
                    // Typography is read from the composition local, so the theme in scope decides
                    // the title size.
                    TextStyle titleStyle = ((Typography) c.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                    TextKt.Text(title2, null, 0L, null, 0L, null, titleWeight, this.textStyle, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, c, 1572864, 0, 130878);
                    c.endReplaceGroup();
                }
                // The supporting text uses labelSmall from the current typography and has no
                // explicit weight.
                TextKt.Text(this.text, null, 0L, null, 0L, null, null, this.textStyle, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) c.consume(TypographyKt.getLocalTypography())).getLabelSmall(), c, 0, 0, 130942);

                // Closes the column node, then its replace group, in the reverse order of opening.
                c.endNode();
                c.endReplaceGroup();
            } else {
                // With empty text only the title is shown, with no column around it.
                c.startReplaceGroup(-1115449018);
                TextKt.Text(this.title, null, 0L, null, 0L, null, FontWeight.Companion.getSemiBold(), this.textStyle, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 1572864, 0, 261950);
                c.endReplaceGroup();
            }
        } else {
            c.startReplaceGroup(-1116502119);
            // fallbackNode must be non-null here, since its id is read directly.
            int nodeId = this.fallbackNode.id;
            com.meltetro.mobile.ui.nativerender.NativeRenderKt.renderSearchField
                    (this.label, this.iconColor, nodeId, this.style, null, c, 0, 16);
            c.endReplaceGroup();
        }

        return Unit.INSTANCE;
    }
}
