/*
 * Builds the Compose UI for native-rendered screens from NativeUINode trees. renderScreen sorts a
 * screen node's children into bar parts, search items and one content node, then hands them to a
 * Scaffold. renderSearchScreen shows a search bar above locally filtered or app-supplied results.
 * renderNode dispatches each result by its kind to plain text, renderListRow or the general node
 * renderer, and renderSearchField is a standalone inline field that sends its queries to a
 * callback. Every function drives the Compose runtime directly: a restart group brackets the body,
 * remembered slots hold per-call state, and layout nodes open and close in strict nesting. The
 * restart lambda registered at the end must repeat every argument so the runtime can rerun that
 * function alone.
 */
package com.meltetro.mobile.ui.nativerender;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.DividerKt;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.BackgroundKt;

import renderlambdas.SearchResultItems;
import renderlambdas.SearchResultPress;
import renderlambdas.StateValueSetter;

import renderlambdas.CallRestart;

import androidx.compose.material3.SurfaceKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.TypographyKt;
import renderlambdas.SearchFieldDecoration;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TextKt;
import app.ui2.SwitchLambda;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.material3.ScaffoldKt;
import renderlambdas.LocalDefaultCallback;

import androidx.compose.ui.graphics.RectangleShapeKt;

import app.render.NativeUINode;
import app.render.PressHooksKt;
import app.render.NodeUpdateLambda;
import app.render.PageScrollCoroutine;
import app.render.PropertyMap;
import app.render.RenderAction;
import app.render.HostFlags;
import app.render.RenderRegistry;
import app.render.TabContentRenderer;
import app.render.NodeRenderLambda;
import app.render.SurfaceContent;
import app.render.TextPublishCoroutine;
import app.render.TextSendCoroutine;
import app.render.TreeNodeContent;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsSides;
import g0.n1_2;
import g0.n2_2;
import g0.v2_2;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.text.StringsKt;
import kotlin.Triple;
import app.compose.Updaters;

import kotlin.collections.CollectionsKt;

import app.fonts.NativeFontRegistry;
import icons.NativeIconKt;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.graphics.Color;
import app.color.Colors;

/**
 * Holds only static composable functions. Each takes a Composer and a changed bit mask as its last
 * parameters, and the mask tells which arguments the caller already knows are unchanged.
 */
public abstract class NativeRenderKt {

    /** Search screen: a search bar above the matching items, or an empty-state message. */
    public static final void renderSearchScreen(String placeholder, ArrayList items, String mode, int onQueryCallback,
            int debounceMs, Modifier modifier, Composer composition, int changed) {
        Composer composer = (Composer) composition;
        // No changed bits are checked before the body, so this function never skips, and every
        // call rebuilds the filter and the layout.
        composer.startRestartGroup(-1168144508);
        composer.startReplaceGroup(2007130008);
        // The query text lives in a remembered snapshot state, created once with an empty string.
        // The search bar writes into it, and each write recomposes whatever reads it.
        Object queryValue = composer.rememberedValue();
        Object emptySlot = Composer.Companion.getEmpty();
        if (queryValue == emptySlot) {
            queryValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(queryValue);
        }
        MutableState query = (MutableState) queryValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(2007131835);
        Object pendingValue = composer.rememberedValue();
        // pending starts false and is handed only to TextPublishCoroutine, together with query.
        // Nothing else in this function reads it.
        if (pendingValue == emptySlot) {
            pendingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(pendingValue);
        }
        MutableState pending = (MutableState) pendingValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(2007138525);
        // Dynamic search reports each query to the app's callback.
        if (mode.equals("dynamic") && onQueryCallback != 0) {
            String currentQuery = (String) query.getValue();
            composer.startReplaceGroup(2007141030);
            // The publish effect is rebuilt only when debounceMs or the callback id changes, or
            // when no effect exists yet. It is then passed to LaunchedEffect with the current query.
            boolean keysChanged = composer.changed(debounceMs) | composer.changed(onQueryCallback);
            Object effectValue = composer.rememberedValue();
            if (keysChanged || effectValue == emptySlot) {
                TextPublishCoroutine publish = new TextPublishCoroutine(debounceMs, onQueryCallback, pending, query
                        );
                composer.updateRememberedValue(publish);
                effectValue = publish;
            }
            kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) effectValue;
            composer.endReplaceGroup();
            // LaunchedEffect is keyed on the query text. Each change of the text cancels the
            // running coroutine and starts the remembered one again, while a rebuilt effect with
            // an unchanged query does not restart.
            EffectsKt.LaunchedEffect(currentQuery, effect, composer, 0);
        }
        composer.endReplaceGroup();
        ArrayList visibleItems;
        // Static search filters the declared items locally.
        if (!mode.equals("dynamic") && ((String) query.getValue()).length() != 0) {
            // Example: query "ap" keeps an object item titled "Apple" with subtitle "Fruit", since
            // "Apple Fruit" contains "ap" when case is ignored. An item of kind "element" yields
            // null text and is kept.
            visibleItems = new ArrayList<>();
            int size = items.size();
            int index = 0;
            while (index < size) {
                Object item = items.get(index);
                index++;
                // Every entry is cast to NativeUINode, so items must hold only nodes or the cast
                // throws ClassCastException.
                PropertyMap props = ((NativeUINode) item).props;
                String kind = props.getString("kind", "");
                String text;
                if (kind.equals("string")) {
                    text = props.getString("value", "");
                } else if (kind.equals("object")) {
                    text = props.getString("title", "");
                    String subtitle = props.getString("subtitle", "");
                    if (subtitle.length() != 0) {
                        // Joining title and subtitle with a space lets a query that spans both
                        // still match. For example, "e F" matches title "Apple" with subtitle
                        // "Fruit".
                        text = text + " " + subtitle;
                    }
                } else {
                    text = null;
                }
                // Items without searchable text are always kept.
                if (text == null ? true : StringsKt.contains(text, (String) query.getValue(), true)) {
                    visibleItems.add(item);
                }
            }
        } else {
            // In dynamic mode, or with an empty query, the caller's list is used as it is rather
            // than filtered into a new list.
            visibleItems = items;
        }
        Arrangement.Vertical vertical = Arrangement.INSTANCE.getTop();
        // The outer column stacks, from the top, the search bar, a divider and then either the
        // empty state or the result list.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(vertical, Alignment.Companion.getStart(), composer, 0);
        int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        // The layout node is created only while the composer is inserting; on later passes the
        // existing node is reused and only the setters below update it. The matching endNode is
        // the last one in this function.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        // Measure policy, resolved locals, composite key hash and modifier are pushed onto the
        // node through the ComposeUiNode setters before any child is emitted.
        Updaters.set(composer, columnPolicy, setPolicy);
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Updaters.set(composer, locals, setLocals);
        Integer boxedKey = compositeKey;
        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Updaters.set(composer, boxedKey, setCompositeKey);
        Function1 nodeUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        Updaters.init(composer, nodeUpdate);
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Updaters.set(composer, columnModifier, setModifier);
        String currentQuery = (String) query.getValue();
        composer.startReplaceGroup(-1699326426);
        Object setterValue = composer.rememberedValue();
        // The setter is remembered once with no keys, so renderSearchBar gets the same function
        // object on every pass, and it always writes into the same query state.
        if (setterValue == emptySlot) {
            setterValue = new StateValueSetter(query, 9);
            composer.updateRememberedValue(setterValue);
        }
        Function1 onQueryChange = (Function1) setterValue;
        composer.endReplaceGroup();
        // 384 supplies the bits for the third argument. With an unchanged placeholder and query (2
        // and 16) the total is 402, and 402 & 0x2DB is 146, the value renderSearchBar needs in
        // order to skip.
        renderSearchBar(placeholder, currentQuery, onQueryChange, composer, 384);
        DividerKt.HorizontalDivider(null, 0.0F, 0L, composer, 0, 7);
        // The empty state depends on the unfiltered items. A static filter that matches nothing
        // still takes the list branch, with an empty visibleItems.
        if (items.isEmpty()) {
            composer.startReplaceGroup(-1139373919);
            Triple emptyState;
            // Three cases. Dynamic mode with no query yet prompts the user to type and has no
            // message. Dynamic mode with a query reports no results and quotes that query. Static
            // mode means the screen declared no items at all.
            if (mode.equals("dynamic") && ((String) query.getValue()).length() == 0) {
                emptyState = new Triple("search", "Type to search", "");
            } else if (mode.equals("dynamic")) {
                emptyState = new Triple("search_off", "No results",
                        "Nothing matched \"" + (String) query.getValue() + "\".");
            } else {
                emptyState = new Triple("search", "Nothing to search here",
                        "This screen hasn't declared searchItems() or onSearchQuery().");
            }
            String icon = (String) emptyState.getFirst();
            String title = (String) emptyState.getSecond();
            String message = (String) emptyState.getThird();
            // The empty-state column fills the space with 24 padding and centers its children
            // horizontally. It is a second layout node nested inside the outer column.
            Modifier padded = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 24);
            MeasurePolicy emptyPolicy = ColumnKt.columnMeasurePolicy(vertical, Alignment.Companion.getCenterHorizontally(), composer, 48);
            int emptyKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap emptyLocals = composer.getCurrentCompositionLocalMap();
            Modifier emptyModifier = ComposedModifierKt.materializeModifier(composer, padded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, emptyPolicy, setPolicy);
            Updaters.set(composer, emptyLocals, setLocals);
            Updaters.set(composer, emptyKey, setCompositeKey);
            Updaters.init(composer, nodeUpdate);
            Updaters.set(composer, emptyModifier, setModifier);
            Modifier.Companion base = Modifier.Companion;
            SpacerKt.Spacer(SizeKt.height(base, 64), composer, 0);
            ProvidableCompositionLocal colorScheme = ColorSchemeKt.getLocalColorScheme();
            // The icon, title and message all use the theme's onSurfaceVariant color, read from
            // LocalColorScheme at each use.
            NativeIconKt.NativeIcon(icon, null, null, 44, ((ColorScheme) composer.consume(colorScheme)).getOnSurfaceVariant(), composer, 3120, 4);
            SpacerKt.Spacer(SizeKt.height(base, 12), composer, 0);
            long secondaryColor = ((ColorScheme) composer.consume(colorScheme)).getOnSurfaceVariant();
            ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
            TextKt.Text(title, null, secondaryColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(typography)).getTitleMedium(), composer, 0, 0, 131066);
            composer.startReplaceGroup(1799139804);
            // An empty message, as in the "Type to search" case, skips both the 4-unit spacer and
            // the body text.
            if (message.length() > 0) {
                SpacerKt.Spacer(SizeKt.height(base, 4), composer, 0);
                TextKt.Text(message, null, ((ColorScheme) composer.consume(colorScheme)).getOnSurfaceVariant(), null, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, ((Typography) composer.consume(typography)).getBodySmall(), composer, 0, 0, 131066);
            }
            composer.endReplaceGroup();
            // Closes the inner empty-state column. The outer column stays open until the endNode
            // after both branches.
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1137783433);
            // Results arrive as a SearchResultItems built from visibleItems, and the list is given
            // a modifier that fills the available size.
            s.a_2.b(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, null, null, null, null, false, null, new SearchResultItems(1, visibleItems), composer, 6, 510);
            composer.endReplaceGroup();
        }
        // Closes the outer column node that was opened before the search bar.
        composer.endNode();
        // endRestartGroup returns null when the body read nothing that could invalidate it.
        // Otherwise the scope must be told how to rerun this function.
        ScopeUpdateScope scope = composer.endRestartGroup();
        // The restart holder captures every parameter, so a new parameter here must also be added
        // to NodeRenderLambda.
        if (scope != null) {
            scope.updateScope(new NodeRenderLambda(placeholder, items, mode, onQueryCallback, debounceMs, modifier, changed));
        }
    }

    /** Inline search field: a search icon followed by a text field that reports its queries. */
    public static final void renderSearchField(String placeholder, int callbackId, int debounceMs, int targetId,
            Modifier modifier, Composer composition, int changed, int defaults) {
        Composer composer = (Composer) composition;
        composer.startRestartGroup(-2095414900);
        // dirty records per argument whether it changed. 4, 32, 256 and 2048 mark a change in
        // placeholder, callbackId, debounceMs and targetId, while 2, 16, 128 and 1024 mark each of
        // them as unchanged.
        int dirty = changed | (composer.changed(placeholder) ? 4 : 2) | (composer.changed(callbackId) ? 32 : 16)
                | (composer.changed(debounceMs) ? 256 : 128) | (composer.changed(targetId) ? 2048 : 1024);
        // Bit 0x10 of defaults means the caller omitted modifier. The flags then get 0x6000
        // without a comparison, and inside the body modifier is replaced by Modifier.Companion.
        int modifierDefault = defaults & 0x10;
        int flags;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            flags = dirty | 0x6000;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            flags = dirty | (composer.changed(modifier) ? 16384 : 8192);
        }
        // Skipping happens only when the five 3-bit groups all read 0b010 under mask 0xB6DB (9362
        // = 0x2492). The values 2, 16, 128, 1024 and 8192 set above are exactly that 0b010 in each
        // group, so the call is skipped only when all five checks came back false and composer.getSkipping()
        // is true.
        if ((0xb6db & flags) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion base = Modifier.Companion;
            if (modifierDefault != 0) {
                actualModifier = base;
            }
            composer.startReplaceGroup(74461696);
            // The query and pending states are remembered once per call site and outlive
            // recompositions; both are shared with TextSendCoroutine.
            Object queryValue = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (queryValue == emptySlot) {
                queryValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(queryValue);
            }
            MutableState query = (MutableState) queryValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(74463523);
            Object pendingValue = composer.rememberedValue();
            if (pendingValue == emptySlot) {
                pendingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pendingValue);
            }
            MutableState pending = (MutableState) pendingValue;
            composer.endReplaceGroup();
            String currentQuery = (String) query.getValue();
            composer.startReplaceGroup(74465754);
            // The send effect is rebuilt when debounceMs, callbackId or targetId changed on this
            // call, which shows as change bits 256, 32 or 2048; a placeholder change alone keeps
            // the old effect. Example: if only targetId changed, flags & 0x1C00 is 2048 and
            // keysChanged is 1.
            int keysChanged = ((flags & 0x380) == 256 ? 1 : 0)
                    | (((flags & 0x70) == 32 ? 1 : 0) | ((flags & 0x1c00) == 2048 ? 1 : 0));
            Object effectValue = composer.rememberedValue();
            if (keysChanged != 0 || effectValue == emptySlot) {
                TextSendCoroutine send = new TextSendCoroutine(callbackId, targetId, debounceMs, pending, query);
                composer.updateRememberedValue(send);
                effectValue = send;
            }
            kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) effectValue;
            composer.endReplaceGroup();
            // Keyed on the text, so every change of the query cancels and restarts the send
            // coroutine.
            EffectsKt.LaunchedEffect(currentQuery, effect, composer, 0);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The row puts a 20-size search icon before the text field, with both centered
            // vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, actualModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updaters.set(composer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updaters.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updaters.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
            ProvidableCompositionLocal colorScheme = ColorSchemeKt.getLocalColorScheme();
            NativeIconKt.NativeIcon("search", null, null, 20, ((ColorScheme) composer.consume(colorScheme)).getOnSurfaceVariant(), composer, 3126, 4);
            String fieldValue = (String) query.getValue();
            // After 8 units of start padding, the field takes the rest of the row width.
            Modifier fieldModifier = SizeKt.fillMaxWidth(PaddingKt.padding(base, 8, 0.0F, 0.0F, 0.0F), 1.0F);
            long fontSize = TextUnitKt.getSp(16);
            long textColor = ((ColorScheme) composer.consume(colorScheme)).getOnSurface();
            TextStyle textStyle = h3.TextStyles.of(textColor, fontSize);
            SolidColor cursorBrush = Colors.solidColor(((ColorScheme) composer.consume(colorScheme)).getPrimary());
            p0.p0_2 keyboardOptions = new p0.p0_2(0, 0, 3, 119);
            p0.o0_2 keyboardActions = new p0.o0_2(null, null, new renderlambdas.CaseHandler(7), 47);
            composer.startReplaceGroup(1827728333);
            // Remembered once, so the text field always writes into the same query state whatever
            // else changes.
            Object setterValue = composer.rememberedValue();
            if (setterValue == emptySlot) {
                setterValue = new StateValueSetter(query, 8);
                composer.updateRememberedValue(setterValue);
            }
            Function1 onValueChange = (Function1) setterValue;
            composer.endReplaceGroup();
            p0.h_2.a(fieldValue, onValueChange, fieldModifier, false, false, textStyle, keyboardOptions,
                    keyboardActions, true, 0, 0, null, null, null, cursorBrush,
                    ComposableLambdaKt.rememberComposableLambda(-2098105427, true, new SearchFieldDecoration(placeholder, 1, query), composer, 54), composer, 102236592, 15896);
            // Closes the row node. The skip path never opens one, so this endNode stays inside the
            // else branch.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives actualModifier, which is Modifier.Companion when the
            // default bit was set, together with the original changed and defaults.
            scope.updateScope(new NodeUpdateLambda(placeholder, callbackId, debounceMs, targetId, actualModifier, changed,
                    defaults));
        }
    }

    /** Renders one screen. Top/bottom bars come from the node's children by type. */
    public static final void renderScreen(NativeUINode node, Modifier modifier, Composer composition, int changed) {
        // children and props are read before the restart group opens. The lookups below each scan
        // children once, in child order.
        Iterable children = node.children;
        PropertyMap props = node.props;
        Composer composer = (Composer) composition;
        composer.startRestartGroup(-455719027);
        // With changed 0, an unchanged node and modifier give 2 | 16 = 18, and 18 & 0x5B is 18, so
        // the body is skipped when the composer allows it. A changed node gives 4 | 16 = 20, which
        // masks to 16 and recomposes. When the caller already set bits in 0x70, modifier is not
        // compared again.
        int dirty = changed | (composer.changed(node) ? 4 : 2);
        if ((((changed & 0x70) == 0 ? dirty | (composer.changed(modifier) ? 32 : 16) : dirty) & 0x5b) != 18
                || !composer.getSkipping()) {
            // Bottom navigation items keep their child order. Their positions are the tab indices
            // used by selectedIndex, searchTabIndex and selectedTab.
            ArrayList navItems = new ArrayList<>();
            for (Object child : children) {
                if (Intrinsics.areEqual(((NativeUINode) child).type, "bottom_nav_item")) {
                    navItems.add(child);
                }
            }
            // Only the first tab_accessory, top_bar_title and bottom_bar child is used, and later
            // children of those types are ignored.
            NativeUINode tabAccessory = null;
            for (Object child : children) {
                if (Intrinsics.areEqual(((NativeUINode) child).type, "tab_accessory")) {
                    tabAccessory = (NativeUINode) child;
                    break;
                }
            }
            ArrayList topBarActions = new ArrayList<>();
            for (Object child : children) {
                if (Intrinsics.areEqual(((NativeUINode) child).type, "top_bar_action")) {
                    topBarActions.add(child);
                }
            }
            NativeUINode topBarTitle = null;
            for (Object child : children) {
                if (Intrinsics.areEqual(((NativeUINode) child).type, "top_bar_title")) {
                    topBarTitle = (NativeUINode) child;
                    break;
                }
            }
            ArrayList searchItems = new ArrayList<>();
            for (Object child : children) {
                if (Intrinsics.areEqual(((NativeUINode) child).type, "search_item")) {
                    searchItems.add(child);
                }
            }
            // The content is the first child that is neither a bar part nor a chrome type.
            NativeUINode contentNode = null;
            for (Object child : children) {
                String type = ((NativeUINode) child).type;
                if (!Intrinsics.areEqual(type, "bottom_nav_item") && !Intrinsics.areEqual(type, "top_bar_action")
                        && !Intrinsics.areEqual(type, "tab_accessory") && !Intrinsics.areEqual(type, "search_item")
                        && !Intrinsics.areEqual(type, "top_bar_title") && !Intrinsics.areEqual(type, "bottom_bar")) {
                    // Types in RenderRegistry.registeredNames are skipped as well. If every child is a
                    // bar part or chrome, contentNode stays null and is passed to TabContentRenderer
                    // as null.
                    if (!RenderRegistry.registeredNames.contains(type)) {
                        contentNode = (NativeUINode) child;
                        break;
                    }
                }
            }
            NativeUINode bottomBar = null;
            for (Object child : children) {
                if (Intrinsics.areEqual(((NativeUINode) child).type, "bottom_bar")) {
                    bottomBar = (NativeUINode) child;
                    break;
                }
            }
            // The first nav item with active=true selects its tab. With none active, or with no
            // nav items at all, the index falls back to 0.
            int selectedIndex = -1;
            for (int i = 0; i < navItems.size(); i++) {
                if (((NativeUINode) navItems.get(i)).props.getBoolean("active", false)) {
                    selectedIndex = i;
                    break;
                }
            }
            if (selectedIndex < 0) {
                selectedIndex = 0;
            }
            // Example: nav items with ids "home", "" and "me" give tabIds [home, tab_1, me],
            // because a missing id becomes tab_ plus its position.
            ArrayList tabIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(navItems, 10));
            for (int i = 0; i < navItems.size(); i++) {
                String id = ((NativeUINode) navItems.get(i)).props.getString("id", "");
                if (id.length() == 0) {
                    id = "tab_" + i;
                }
                tabIds.add(id);
            }
            // With no nav items, tabIds is empty and selectedId is the empty string, since index 0
            // is out of range.
            String selectedId = (String) (selectedIndex >= 0 && selectedIndex < tabIds.size()
                    ? tabIds.get(selectedIndex) : "");
            composer.startReplaceGroup(1945816927);
            Object selectedValue = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (selectedValue == emptySlot) {
                // The remembered tab is seeded with selectedIndex only when its slot is empty.
                // Later values do not reseed it here; they go to SelectionSyncEffect and
                // PageScrollCoroutine.
                selectedValue = SnapshotIntStateKt.mutableIntStateOf(selectedIndex);
                composer.updateRememberedValue(selectedValue);
            }
            MutableIntState selectedTab = (MutableIntState) selectedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1945845277);
            // pendingTab starts as null. Like dispatchedTabs, it is remembered once and the same
            // instance goes to both SelectionSyncEffect and TreeNodeContent.
            Object pendingValue = composer.rememberedValue();
            if (pendingValue == emptySlot) {
                pendingValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pendingValue);
            }
            MutableState pendingTab = (MutableState) pendingValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1945847510);
            // dispatchedTabs is a plain set, not snapshot state, so changes to its contents do not
            // trigger recomposition by themselves.
            Object dispatchedValue = composer.rememberedValue();
            if (dispatchedValue == emptySlot) {
                dispatchedValue = new LinkedHashSet<>();
                composer.updateRememberedValue(dispatchedValue);
            }
            Set dispatchedTabs = (Set) dispatchedValue;
            composer.endReplaceGroup();
            // A new SelectionSyncEffect is built on every pass, but LaunchedEffect restarts only
            // when selectedIndex changes. The running block is therefore kept while the index
            // stays the same.
            EffectsKt.LaunchedEffect(selectedIndex, new SelectionSyncEffect(selectedId, navItems, tabIds, dispatchedTabs,
                    selectedIndex, pendingTab, selectedTab), composer, 0);
            int activeColor = props.getColor(0, "active_color");
            int textColor = props.getColor(0, "text_color");
            int backgroundColor = props.getColor(0, "background_color");
            boolean hideTabBar = props.getBoolean("hide_tab_bar", false);
            boolean hideNavBar = props.getBoolean("hide_nav_bar", false);
            String currentUri = props.getString("current_uri", "");
            boolean navBack = props.getBoolean("nav_back", false);
            String navTitle = props.getString("nav_title", "");
            String navSubtitle = props.getString("nav_subtitle", "");
            int navBackgroundColor = props.getColor(0, "nav_background_color");
            int navTextColor = props.getColor(0, "nav_text_color");
            // The top bar is shown when there is a back button, a non-empty nav_title or a
            // top_bar_title child.
            boolean showNavBar = navBack || navTitle.length() > 0 || topBarTitle != null;
            boolean registryFlag = RenderRegistry.containsRequired(node);
            FontFamily font = NativeFontRegistry.resolve(props.getString("font_name", ""));
            FontFamily navFont = NativeFontRegistry.resolve(props.getString("nav_font_name", ""));
            // Without a resolved nav_font_name font, the top bar falls back to the screen font,
            // which may itself be null.
            if (navFont == null) {
                navFont = font;
            }
            // Only the first nav item flagged search counts as the search tab, and -1 means there
            // is none.
            int searchTabIndex = -1;
            for (int i = 0; i < navItems.size(); i++) {
                if (((NativeUINode) navItems.get(i)).props.getBoolean("search", false)) {
                    searchTabIndex = i;
                    break;
                }
            }
            String searchPlaceholder = props.getString("nav_search_placeholder", "");
            String searchMode = props.getString("nav_search_mode", "static");
            int searchDebounceMs = props.getInt("nav_search_debounce_ms", 250);
            int onSearchQuery = props.getCallback("nav_search_on_query");
            // Search is unavailable in static mode with no search_item children. The exception is
            // while the search tab is the selected one, so an open search tab stays visible.
            boolean searchUnavailable = !searchMode.equals("dynamic") && searchItems.isEmpty()
                    && (searchTabIndex < 0 || selectedTab.getIntValue() != searchTabIndex);
            ArrayList visibleTabs;
            // Hide the search tab when there is nothing to search.
            if (searchTabIndex >= 0 && searchUnavailable) {
                // Example: with three tabs and search at index 1, visibleTabs holds items 0 and 2.
                // selectedTab and searchTabIndex still count positions in navItems, which is
                // passed alongside.
                visibleTabs = new ArrayList<>();
                for (int i = 0; i < navItems.size(); i++) {
                    if (i != searchTabIndex) {
                        visibleTabs.add(navItems.get(i));
                    }
                }
            } else {
                visibleTabs = navItems;
            }
            boolean searchSelected = searchTabIndex >= 0 && selectedTab.getIntValue() == searchTabIndex;
            composer.startReplaceGroup(1946013668);
            // The scroll effect is rebuilt when the search tab position or the selected index
            // changes. LaunchedEffect is keyed on currentUri, however, so a rebuilt block runs
            // only once the URI changes.
            boolean keysChanged = composer.changed(searchTabIndex) | composer.changed(selectedIndex);
            Object effectValue = composer.rememberedValue();
            if (keysChanged || effectValue == emptySlot) {
                effectValue = new PageScrollCoroutine(searchTabIndex, selectedIndex, selectedTab);
                composer.updateRememberedValue(effectValue);
            }
            kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) effectValue;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(currentUri, effect, composer, 0);
            // BackHandler is enabled unconditionally, so back presses go to LocalDefaultCallback
            // while this screen is in composition.
            BackHandlerKt.BackHandler(true, (Function0) new LocalDefaultCallback(9), composer, 54, 0);
            composer.startReplaceGroup(1946029924);
            // When HostFlags.transparentBackground is true, the scaffold background is
            // transparent; otherwise it is the theme background.
            long background = ((Boolean) composer.consume(HostFlags.transparentBackground)).booleanValue()
                    ? Color.Companion.getTransparent() : ((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).getBackground();
            composer.endReplaceGroup();
            v2_2 insets;
            // When the top bar is wanted but hidden and search is not open, the combined insets
            // are wrapped with a sides mask built from the horizontal sides. In every other case
            // the combined insets are passed as they are.
            if (showNavBar && hideNavBar && !searchSelected) {
                composer.startReplaceGroup(207219012);
                g0.b_2 barInsets = g0.e_2.e(composer).g;
                g0.b_2 extraInsets = g0.e_2.e(composer).b;
                n2_2 combined = new n2_2(barInsets, extraInsets);
                int sides = WindowInsetsSides.Companion.getHorizontal() | 0x20;
                insets = new n1_2(combined, sides);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(207360403);
                g0.b_2 barInsets = g0.e_2.e(composer).g;
                g0.b_2 extraInsets = g0.e_2.e(composer).b;
                n2_2 combined = new n2_2(barInsets, extraInsets);
                composer.endReplaceGroup();
                insets = combined;
            }
            // Top bar, bottom bar and body are each remembered composable lambdas that capture the
            // values computed above. The body gets the search settings, selectedIndex, currentUri,
            // the content node (possibly null) and the bottom_bar child.
            ScaffoldKt.Scaffold(modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1831756207, true, new SurfaceContent(showNavBar, hideNavBar, searchSelected,
                            navBackgroundColor, navTextColor, topBarTitle, navSubtitle, navTitle, navFont, navBack,
                            registryFlag, topBarActions), composer, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1909746478, true, new TreeNodeContent(hideTabBar, tabAccessory, backgroundColor, visibleTabs,
                            navItems, selectedTab, selectedIndex, tabIds, pendingTab, dispatchedTabs, font,
                            activeColor, textColor), composer, 54),
                    null, null, 0, background, 0L, insets,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1872337564, true, new TabContentRenderer(searchSelected, searchPlaceholder, searchItems,
                            searchMode, onSearchQuery, searchDebounceMs, selectedIndex, currentUri, contentNode,
                            bottomBar), composer, 54), composer, 805306800,
                    184);
        } else {
            // Skipped only when neither node nor modifier changed, so the remembered tab state and
            // effects stay as they were.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda passes back the same node, modifier and changed mask, so the
            // scope can rerun renderScreen alone.
            scope.updateScope(new com.meltetro.plugins.native_ui.ui.NodeRestartLambda(node, modifier, changed, 3, (byte) 0));
        }
    }

    /** Search item of kind "object": a row with title, subtitle and optional icons, tappable when it has onPress. */
    public static final void renderListRow(NativeUINode node, Composer composition, int changed) {
        Composer composer = (Composer) composition;
        composer.startRestartGroup(1313699166);
        // (dirty & 0xB) == 2 holds only when node is reported unchanged and changed sets no other
        // masked bit. For example, changed 0 and an unchanged node give 2.
        int dirty = changed | (composer.changed(node) ? 4 : 2);
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PropertyMap props = node.props;
            String title = props.getString("title", "");
            String subtitle = props.getString("subtitle", "");
            String leading = props.getString("leading", "");
            String trailing = props.getString("trailing", "");
            int onPress = node.onPress;
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier.Companion base = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(base, 1.0F);
            ProvidableCompositionLocal colorScheme = ColorSchemeKt.getLocalColorScheme();
            Modifier withBackground = BackgroundKt.background(fullWidth, ((ColorScheme) composer.consume(colorScheme)).getSurface(), RectangleShapeKt.getRectangleShape());
            // A row whose onPress is 0 still gets a clickable modifier, but a disabled one, so
            // taps do nothing.
            boolean clickable = onPress != 0;
            composer.startReplaceGroup(1563421501);
            // The click handler is rebuilt when the node's change bit is 4, either forwarded by
            // the caller or found by composer.changed, or when onPress differs from the remembered
            // call.
            boolean keysChanged = (dirty & 0xe) == 4 | composer.changed(onPress);
            Object clickValue = composer.rememberedValue();
            if (keysChanged || clickValue == Composer.Companion.getEmpty()) {
                clickValue = new SearchResultPress(onPress, node, 3);
                composer.updateRememberedValue(clickValue);
            }
            Function0 onClick = (Function0) clickValue;
            composer.endReplaceGroup();
            Modifier clickableModifier = ClickableKt.clickable(withBackground, clickable, null, null, null, onClick);
            float horizontalPadding = 16;
            // The 16 horizontal and 12 vertical padding sit inside the clickable and background
            // area, so the whole padded row responds to taps.
            Modifier rowModifier = PaddingKt.padding(clickableModifier, horizontalPadding, 12);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(composer, rowPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(composer, locals, setLocals);
            Integer boxedKey = compositeKey;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updaters.set(composer, boxedKey, setCompositeKey);
            Function1 nodeUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Updaters.init(composer, nodeUpdate);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updaters.set(composer, materialized, setModifier);
            composer.startReplaceGroup(-791936046);
            // The leading icon, at size 24, and its 16-wide spacer appear only when the leading
            // name is non-empty.
            if (leading.length() > 0) {
                NativeIconKt.NativeIcon(leading, null, null, 24, ((ColorScheme) composer.consume(colorScheme)).getOnSurfaceVariant(), composer, 3120, 4);
                SpacerKt.Spacer(SizeKt.width(base, horizontalPadding), composer, 0);
            }
            composer.endReplaceGroup();
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill makes the text column take whatever row width the icons leave,
            // which pushes the trailing icon to the end.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
            // The column is a second node nested in the row. It is closed before the trailing
            // icon, so that icon becomes a direct child of the row.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, columnPolicy, setPolicy);
            Updaters.set(composer, columnLocals, setLocals);
            Updaters.set(composer, columnKey, setCompositeKey);
            Updaters.init(composer, nodeUpdate);
            Updaters.set(composer, columnModifier, setModifier);
            // The title uses the default text style in the theme's onSurface color. The subtitle
            // below it is smaller and muted, and only shown when non-empty.
            TextKt.Text(title, null, ((ColorScheme) composer.consume(colorScheme)).getOnSurface(), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 262138);
            composer.startReplaceGroup(326466355);
            if (subtitle.length() > 0) {
                TextStyle subtitleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                TextKt.Text(subtitle, null, ((ColorScheme) composer.consume(colorScheme)).getOnSurfaceVariant(), null, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.startReplaceGroup(-791911373);
            // The trailing icon, at size 18, follows an 8-wide spacer, and both are omitted when
            // trailing is empty.
            if (trailing.length() > 0) {
                SpacerKt.Spacer(SizeKt.width(base, 8), composer, 0);
                NativeIconKt.NativeIcon(trailing, null, null, 18, ((ColorScheme) composer.consume(colorScheme)).getOnSurfaceVariant(), composer, 3120,
                        4);
            }
            composer.endReplaceGroup();
            // Closes the row node opened before the leading icon.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // RenderAction carries changed and node, so the scope can rerun this row alone.
            scope.updateScope(new RenderAction(changed, 2, node));
        }
    }

    /** Full-width surface holding the search input. */
    public static final void renderSearchBar(String placeholder, String query, Function1 onQueryChange,
            Composer composition, int changed) {
        Composer composer = (Composer) composition;
        composer.startRestartGroup(-954660261);
        // Skipping needs 146 after masking with 0x2DB. That is 2 for an unchanged placeholder, 16
        // for an unchanged query, and 128 for onQueryChange, which is not compared here and must
        // come from the caller's changed mask.
        if (((changed | (composer.changed(placeholder) ? 4 : 2) | (composer.changed(query) ? 32 : 16)) & 0x2db) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long surfaceColor = ((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).getSurface();
            // The surface spans the full width in the theme surface color. query, onQueryChange
            // and placeholder are captured by the remembered SwitchLambda content.
            SurfaceKt.Surface(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null, surfaceColor, 0L, 0.0F, 0.0F, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1849168032, true, new SwitchLambda(query, onQueryChange, placeholder, 7), composer, 54), composer,
                    12582918, 122);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // CallRestart keeps all three arguments and changed, so a rerun shows the same query
            // and reuses the same setter.
            scope.updateScope(new CallRestart(placeholder, query, onQueryChange, changed, 5));
        }
    }

    /** Renders one search result by its "kind": plain string, object row or embedded element. */
    public static final void renderNode(NativeUINode node, Composer composition, int changed) {
        Composer composer = (Composer) composition;
        composer.startRestartGroup(-710701665);
        int dirty = changed | (composer.changed(node) ? 4 : 2);
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String kind = node.props.getString("kind", "");
            // The hash comparison picks a branch and equals confirms the string, so a different
            // kind with a matching hash still falls through to the empty group.
            int hashCode = kind.hashCode();
            if (hashCode != -1662836996) {
                if (hashCode != -1023368385) {
                    if (hashCode == -891985903 && kind.equals("string")) {
                        composer.startReplaceGroup(1771232732);
                        TextKt.Text(node.props.getString("value", ""), PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16, 14), 0L, null, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262140);
                        composer.endReplaceGroup();
                    } else {
                        // Unknown kinds open and close an empty group under the same key on every
                        // fallback path, so the slot table looks the same whichever fallback is
                        // taken.
                        composer.startReplaceGroup(1771603306);
                        composer.endReplaceGroup();
                    }
                } else if (kind.equals("object")) {
                    composer.startReplaceGroup(1771439471);
                    // dirty & 0xE forwards the node's change bits. When they are 4, renderListRow
                    // rebuilds its click handler even if its own comparison finds no change.
                    renderListRow(node, composer, dirty & 0xe);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1771603306);
                    composer.endReplaceGroup();
                }
            } else if (kind.equals("element")) {
                composer.startReplaceGroup(-1743969930);
                // Only the first child of an element item is rendered, and an element with no
                // children renders nothing inside its group.
                NativeUINode child = (NativeUINode) CollectionsKt.firstOrNull(node.children);
                if (child != null) {
                    PressHooksKt.RenderNode(child, null, 0, composer, 2);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1771603306);
                composer.endReplaceGroup();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // RenderAction carries changed and node, so the scope can rerun this dispatch with the
            // same item.
            scope.updateScope(new RenderAction(changed, 1, node));
        }
    }
}
