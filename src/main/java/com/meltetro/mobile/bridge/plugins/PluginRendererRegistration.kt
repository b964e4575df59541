/*
 * Fills RendererRegistry with one entry per node-type string. Most types map to the INSTANCE
 * singleton of a small adapter class whose Render wraps a renderer object in a restart group; the
 * two screen types map to ScreenElementRenderer constants. MainActivity.onCreate calls this before
 * it sets its Compose content, so the entries exist before NativeScreen first draws. Each type
 * string appears exactly once in this function.
 */
package com.meltetro.mobile.bridge.plugins

import app.render.RendererRegistry

/**
 * Registers the element renderers by node type. Part types that only their parent reads (a top bar's actions and
 * title, a screen's bottom bar, a tab screen's accessory and search item, bottom-nav items, list sections) get a
 * renderer that draws nothing, so a stray part shows nothing.
 */
fun registerPluginRenderers() {
    // Adapter numbers do not follow registration order: text uses $2, image $3, spacer $10 and
    // sheet_pane $61. Find an adapter by its number, not by its position here.
    RendererRegistry.registerRenderer("text", `PluginRendererRegistrationKt$registerPluginRenderers$2`.INSTANCE)
    RendererRegistry.registerRenderer("column", `PluginRendererRegistrationKt$registerPluginRenderers$4`.INSTANCE)
    RendererRegistry.registerRenderer("row", `PluginRendererRegistrationKt$registerPluginRenderers$5`.INSTANCE)
    RendererRegistry.registerRenderer("stack", `PluginRendererRegistrationKt$registerPluginRenderers$6`.INSTANCE)
    RendererRegistry.registerRenderer("scroll_view", `PluginRendererRegistrationKt$registerPluginRenderers$7`.INSTANCE)
    RendererRegistry.registerRenderer("lazy_grid", `PluginRendererRegistrationKt$registerPluginRenderers$8`.INSTANCE)
    // $10 hands spacer nodes to SpacerRenderer and gives its RendererDispatcher index 1.
    RendererRegistry.registerRenderer("spacer", `PluginRendererRegistrationKt$registerPluginRenderers$10`.INSTANCE)
    RendererRegistry.registerRenderer("top_bar_action", `PluginRendererRegistrationKt$registerPluginRenderers$19`.INSTANCE)
    RendererRegistry.registerRenderer("bottom_nav_item", `PluginRendererRegistrationKt$registerPluginRenderers$21`.INSTANCE)
    RendererRegistry.registerRenderer("divider", `PluginRendererRegistrationKt$registerPluginRenderers$26`.INSTANCE)
    RendererRegistry.registerRenderer("list_section", `PluginRendererRegistrationKt$registerPluginRenderers$47`.INSTANCE)
    RendererRegistry.registerRenderer("tab_accessory", `PluginRendererRegistrationKt$registerPluginRenderers$54`.INSTANCE)
    RendererRegistry.registerRenderer("search_item", `PluginRendererRegistrationKt$registerPluginRenderers$55`.INSTANCE)
    RendererRegistry.registerRenderer("bottom_bar", `PluginRendererRegistrationKt$registerPluginRenderers$58`.INSTANCE)
    // top_bar_title uses $59, far from top_bar_action's $19, so an adapter number does not show
    // which parent a part belongs to.
    RendererRegistry.registerRenderer("top_bar_title", `PluginRendererRegistrationKt$registerPluginRenderers$59`.INSTANCE)
    // Shapes, display and actions: images, icons, badges, progress, buttons, chips, pressables, gesture areas.
    RendererRegistry.registerRenderer("image", `PluginRendererRegistrationKt$registerPluginRenderers$3`.INSTANCE)
    // button ($30), progress_bar ($31) and activity_indicator ($32) use consecutive adapters,
    // although activity_indicator is registered in the last block.
    RendererRegistry.registerRenderer("button", `PluginRendererRegistrationKt$registerPluginRenderers$30`.INSTANCE)
    RendererRegistry.registerRenderer("progress_bar", `PluginRendererRegistrationKt$registerPluginRenderers$31`.INSTANCE)
    RendererRegistry.registerRenderer("icon", `PluginRendererRegistrationKt$registerPluginRenderers$33`.INSTANCE)
    RendererRegistry.registerRenderer("chip", `PluginRendererRegistrationKt$registerPluginRenderers$45`.INSTANCE)
    RendererRegistry.registerRenderer("button_group", `PluginRendererRegistrationKt$registerPluginRenderers$51`.INSTANCE)
    // rect, circle and line use the consecutive adapters $15 to $17. canvas, just below, uses $14,
    // which passes its node to CanvasRenderer with index 5.
    RendererRegistry.registerRenderer("rect", `PluginRendererRegistrationKt$registerPluginRenderers$15`.INSTANCE)
    RendererRegistry.registerRenderer("circle", `PluginRendererRegistrationKt$registerPluginRenderers$16`.INSTANCE)
    RendererRegistry.registerRenderer("line", `PluginRendererRegistrationKt$registerPluginRenderers$17`.INSTANCE)
    RendererRegistry.registerRenderer("canvas", `PluginRendererRegistrationKt$registerPluginRenderers$14`.INSTANCE)
    // This is the only key with a hyphen; a node typed gesture_area is a different string from
    // this key.
    RendererRegistry.registerRenderer("gesture-area", `PluginRendererRegistrationKt$registerPluginRenderers$9`.INSTANCE)
    // $11 passes pressable nodes to PressableRenderer, index 2.
    RendererRegistry.registerRenderer("pressable", `PluginRendererRegistrationKt$registerPluginRenderers$11`.INSTANCE)
    // Inputs: text inputs in their three looks, checkbox, slider, date picker.
    RendererRegistry.registerRenderer("outlined_text_input", `PluginRendererRegistrationKt$registerPluginRenderers$34`.INSTANCE)
    // The three text-input looks are three separate keys (outlined, bare and filled) with the
    // adjacent adapters $34, $35 and $36.
    RendererRegistry.registerRenderer("bare_text_input", `PluginRendererRegistrationKt$registerPluginRenderers$35`.INSTANCE)
    RendererRegistry.registerRenderer("filled_text_input", `PluginRendererRegistrationKt$registerPluginRenderers$36`.INSTANCE)
    RendererRegistry.registerRenderer("checkbox", `PluginRendererRegistrationKt$registerPluginRenderers$38`.INSTANCE)
    RendererRegistry.registerRenderer("slider", `PluginRendererRegistrationKt$registerPluginRenderers$39`.INSTANCE)
    RendererRegistry.registerRenderer("date_picker", `PluginRendererRegistrationKt$registerPluginRenderers$41`.INSTANCE)
    // Screen-wide hosts: the drawer, overlay and background nodes are drawn by their hosts, not in place.
    RendererRegistry.registerRenderer("native_drawer", `PluginRendererRegistrationKt$registerPluginRenderers$23`.INSTANCE)
    RendererRegistry.registerRenderer("floating_overlay", `PluginRendererRegistrationKt$registerPluginRenderers$24`.INSTANCE)
    // native_drawer, floating_overlay and background_layer use the consecutive adapters $23 to
    // $25.
    RendererRegistry.registerRenderer("background_layer", `PluginRendererRegistrationKt$registerPluginRenderers$25`.INSTANCE)

    // Collections: lists, list items, virtual lists, accordions, carousels, pagers, refreshables
    RendererRegistry.registerRenderer("list", `PluginRendererRegistrationKt$registerPluginRenderers$27`.INSTANCE)
    // This is the only camel-case key, registered beside the snake_case list and list_item.
    RendererRegistry.registerRenderer("VirtualList", `PluginRendererRegistrationKt$registerPluginRenderers$28`.INSTANCE)
    RendererRegistry.registerRenderer("pager", `PluginRendererRegistrationKt$registerPluginRenderers$52`.INSTANCE)
    // $13 passes refreshable nodes to RefreshableRenderer, index 4.
    RendererRegistry.registerRenderer("refreshable", `PluginRendererRegistrationKt$registerPluginRenderers$13`.INSTANCE)
    RendererRegistry.registerRenderer("list_item", `PluginRendererRegistrationKt$registerPluginRenderers$46`.INSTANCE)
    RendererRegistry.registerRenderer("accordion", `PluginRendererRegistrationKt$registerPluginRenderers$57`.INSTANCE)
    RendererRegistry.registerRenderer("carousel", `PluginRendererRegistrationKt$registerPluginRenderers$53`.INSTANCE)

    // Navigation: tab rows and tabs, bottom nav, top bar, side nav, sheet pane, modal, bottom sheet
    RendererRegistry.registerRenderer("tab", `PluginRendererRegistrationKt$registerPluginRenderers$49`.INSTANCE)
    // bottom_nav ($20) and bottom_nav_item ($21) are separate keys, as are top_bar ($18),
    // top_bar_action ($19) and top_bar_title ($59).
    RendererRegistry.registerRenderer("bottom_nav", `PluginRendererRegistrationKt$registerPluginRenderers$20`.INSTANCE)
    RendererRegistry.registerRenderer("top_bar", `PluginRendererRegistrationKt$registerPluginRenderers$18`.INSTANCE)
    RendererRegistry.registerRenderer("side_nav", `PluginRendererRegistrationKt$registerPluginRenderers$22`.INSTANCE)
    RendererRegistry.registerRenderer("modal", `PluginRendererRegistrationKt$registerPluginRenderers$29`.INSTANCE)
    RendererRegistry.registerRenderer("bottom_sheet", `PluginRendererRegistrationKt$registerPluginRenderers$50`.INSTANCE)

    // Embedded: webview, video player
    RendererRegistry.registerRenderer("webview", `PluginRendererRegistrationKt$registerPluginRenderers$56`.INSTANCE)
    // $12 passes video nodes to VideoPlayerRenderer from the media player plugin, index 3. Of the
    // adapters $1 and $10 to $14, it alone imports from outside the native UI plugin.
    RendererRegistry.registerRenderer("video", `PluginRendererRegistrationKt$registerPluginRenderers$12`.INSTANCE)

    // The rest: toggle, badge, activity indicator, select, radio group, radio, tab row, sheet pane
    RendererRegistry.registerRenderer("toggle", `PluginRendererRegistrationKt$registerPluginRenderers$37`.INSTANCE)
    RendererRegistry.registerRenderer("activity_indicator", `PluginRendererRegistrationKt$registerPluginRenderers$32`.INSTANCE)
    RendererRegistry.registerRenderer("badge", `PluginRendererRegistrationKt$registerPluginRenderers$44`.INSTANCE)
    RendererRegistry.registerRenderer("select", `PluginRendererRegistrationKt$registerPluginRenderers$40`.INSTANCE)
    // tab_row ($48) is registered here, apart from tab ($49) in the navigation block.
    RendererRegistry.registerRenderer("tab_row", `PluginRendererRegistrationKt$registerPluginRenderers$48`.INSTANCE)
    RendererRegistry.registerRenderer("radio_group", `PluginRendererRegistrationKt$registerPluginRenderers$42`.INSTANCE)
    RendererRegistry.registerRenderer("radio", `PluginRendererRegistrationKt$registerPluginRenderers$43`.INSTANCE)
    // $61 is the highest adapter number this function registers.
    RendererRegistry.registerRenderer("sheet_pane", `PluginRendererRegistrationKt$registerPluginRenderers$61`.INSTANCE)

    // Screens: the stack screen and the tab screen, drawn around the page the PHP side sends.
    RendererRegistry.registerRenderer("stack_screen", app.render.ScreenElementRenderer.STACK_SCREEN)
    // The two screen types come last and take ScreenElementRenderer constants directly rather than
    // an adapter singleton. Their parts, such as bottom_bar, tab_accessory and search_item, are
    // registered above.
    RendererRegistry.registerRenderer("tab_screen", app.render.ScreenElementRenderer.TAB_SCREEN)
}
