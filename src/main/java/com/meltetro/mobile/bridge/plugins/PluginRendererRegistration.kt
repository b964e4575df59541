package com.meltetro.mobile.bridge.plugins

import app.render.RendererRegistry

/**
 * Registers the element renderers by node type. Part types that only their parent reads (a top bar's actions and
 * title, a screen's bottom bar, a tab screen's accessory and search item, bottom-nav items, list sections) get a
 * renderer that draws nothing, so a stray part shows nothing.
 */
fun registerPluginRenderers() {
    RendererRegistry.registerRenderer("text", `PluginRendererRegistrationKt$registerPluginRenderers$2`.INSTANCE)
    RendererRegistry.registerRenderer("column", `PluginRendererRegistrationKt$registerPluginRenderers$4`.INSTANCE)
    RendererRegistry.registerRenderer("row", `PluginRendererRegistrationKt$registerPluginRenderers$5`.INSTANCE)
    RendererRegistry.registerRenderer("stack", `PluginRendererRegistrationKt$registerPluginRenderers$6`.INSTANCE)
    RendererRegistry.registerRenderer("scroll_view", `PluginRendererRegistrationKt$registerPluginRenderers$7`.INSTANCE)
    RendererRegistry.registerRenderer("lazy_grid", `PluginRendererRegistrationKt$registerPluginRenderers$8`.INSTANCE)
    RendererRegistry.registerRenderer("spacer", `PluginRendererRegistrationKt$registerPluginRenderers$10`.INSTANCE)
    RendererRegistry.registerRenderer("top_bar_action", `PluginRendererRegistrationKt$registerPluginRenderers$19`.INSTANCE)
    RendererRegistry.registerRenderer("bottom_nav_item", `PluginRendererRegistrationKt$registerPluginRenderers$21`.INSTANCE)
    RendererRegistry.registerRenderer("divider", `PluginRendererRegistrationKt$registerPluginRenderers$26`.INSTANCE)
    RendererRegistry.registerRenderer("list_section", `PluginRendererRegistrationKt$registerPluginRenderers$47`.INSTANCE)
    RendererRegistry.registerRenderer("tab_accessory", `PluginRendererRegistrationKt$registerPluginRenderers$54`.INSTANCE)
    RendererRegistry.registerRenderer("search_item", `PluginRendererRegistrationKt$registerPluginRenderers$55`.INSTANCE)
    RendererRegistry.registerRenderer("bottom_bar", `PluginRendererRegistrationKt$registerPluginRenderers$58`.INSTANCE)
    RendererRegistry.registerRenderer("top_bar_title", `PluginRendererRegistrationKt$registerPluginRenderers$59`.INSTANCE)

    // Collections (J7f): lists, list items, virtual lists, accordions, carousels, pagers, refreshables
    RendererRegistry.registerRenderer("list", `PluginRendererRegistrationKt$registerPluginRenderers$27`.INSTANCE)
    RendererRegistry.registerRenderer("VirtualList", `PluginRendererRegistrationKt$registerPluginRenderers$28`.INSTANCE)
    RendererRegistry.registerRenderer("pager", `PluginRendererRegistrationKt$registerPluginRenderers$52`.INSTANCE)
    RendererRegistry.registerRenderer("refreshable", `PluginRendererRegistrationKt$registerPluginRenderers$13`.INSTANCE)
    RendererRegistry.registerRenderer("list_item", `PluginRendererRegistrationKt$registerPluginRenderers$46`.INSTANCE)
    RendererRegistry.registerRenderer("accordion", `PluginRendererRegistrationKt$registerPluginRenderers$57`.INSTANCE)
    RendererRegistry.registerRenderer("carousel", `PluginRendererRegistrationKt$registerPluginRenderers$53`.INSTANCE)

    // Navigation (J7g): tab rows and tabs, bottom nav, top bar, side nav, sheet pane, modal, bottom sheet
    RendererRegistry.registerRenderer("tab", `PluginRendererRegistrationKt$registerPluginRenderers$49`.INSTANCE)
    RendererRegistry.registerRenderer("bottom_nav", `PluginRendererRegistrationKt$registerPluginRenderers$20`.INSTANCE)
    RendererRegistry.registerRenderer("top_bar", `PluginRendererRegistrationKt$registerPluginRenderers$18`.INSTANCE)
    RendererRegistry.registerRenderer("side_nav", `PluginRendererRegistrationKt$registerPluginRenderers$22`.INSTANCE)
    RendererRegistry.registerRenderer("modal", `PluginRendererRegistrationKt$registerPluginRenderers$29`.INSTANCE)
    RendererRegistry.registerRenderer("bottom_sheet", `PluginRendererRegistrationKt$registerPluginRenderers$50`.INSTANCE)

    // Embedded (J7h): webview, video player
    RendererRegistry.registerRenderer("webview", `PluginRendererRegistrationKt$registerPluginRenderers$56`.INSTANCE)
    RendererRegistry.registerRenderer("video", `PluginRendererRegistrationKt$registerPluginRenderers$12`.INSTANCE)
}
