/*
 * parse turns one JSONObject into a NativeUINode and calls itself for each child, so the recursion
 * runs as deep as the tree. Layout, style and props are parsed once for the node, and again for
 * each variant that has its own.
 */
package app.render

import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds the node tree from the JSON the PHP side sends. A node is
 * `{"id", "type", "layout": {…}, "style": {…}, "props": {…}, "children": […], "variants": […]}`; its press and
 * long-press callbacks are the props `on_press` and `on_long_press`. Layout and style keys are the snake_case names
 * of the NodeLayout and NodeStyle fields, with `padding` and `margin` as one number or [top, right, bottom, left]
 * and sizes as a number, "wrap", "fill" or "N%". A variant is `{"min_width", "layout", "style", "props"}`; a part it
 * leaves out is the node's own. A node without layout or style has none.
 */
object NodeTreeParser {

    @JvmStatic
    fun parse(json: JSONObject): NativeUINode {
        val layout = json.optJSONObject("layout")?.let { parseLayout(it) }
        val style = json.optJSONObject("style")?.let { parseStyle(it) }
        val props = parseProps(json.optJSONObject("props"))
        val variants = objects(json.optJSONArray("variants")).map {
            NodeVariant(
                optFloatProp(it, "min_width", 0f),
                it.optJSONObject("layout")?.let { v -> parseLayout(v) } ?: layout,
                it.optJSONObject("style")?.let { v -> parseStyle(v) } ?: style,
                it.optJSONObject("props")?.let { v -> parseProps(v) } ?: props,
            )
        }
        // The press callbacks come from the node's own props only, never from a variant's. A
        // missing key gives 0, and the string "12" gives 12 through getInt.
        return NativeUINode(
            optIntProp(json, "id", 0), json.optString("type"), layout, style, props,
            props.getCallback("on_press"), props.getCallback("on_long_press"),
            objects(json.optJSONArray("children")).map { parse(it) }, variants,
        )
    }

    /**
     * getJSONObject throws a JSONException for any element that is not an object, so a single
     * string among the children fails the whole parse.
     */
    private fun objects(array: JSONArray?): List<JSONObject> = if (array == null) emptyList() else List(array.length()) { array.getJSONObject(it) }

    /**
     * Values keep their org.json types, including JSONObject.NULL and nested arrays or objects,
     * for PropertyMap to convert; a missing props object gives an empty map.
     */
    private fun parseProps(json: JSONObject?): NodeProps =
        NodeProps(json?.keys()?.asSequence()?.associateWith { json.get(it) } ?: emptyMap())

    /**
     * Every style key is optional: opacity defaults to 1, and the other numbers and both colours
     * default to 0.
     */
    private fun parseStyle(json: JSONObject) = NodeStyle(
        optFloatOrDefault(json, "border_radius", 0f),
        optFloatOrDefault(json, "border_width", 0f),
        optFloatOrDefault(json, "opacity", 1f),
        optFloatOrDefault(json, "elevation", 0f),
        optIntOrString(json, "bg_color", 0),
        optIntOrString(json, "border_color", 0),
    )

    private fun parseLayout(json: JSONObject): NodeLayout {
        // Each size spec gives a pair whose two halves fill adjacent NodeLayout arguments.
        val width = parseSizeSpec(json, "width", 0f, 1)
        val height = parseSizeSpec(json, "height", 0f, 1)
        val flexBasis = parseSizeSpec(json, "flex_basis", 0f, 1)
        // Each quad is read by index 0 to 3 into four consecutive NodeLayout arguments, padding
        // first and then margin.
        val padding = getFloatQuad(json, "padding", 0f, 0f, 0f, 0f)
        val margin = getFloatQuad(json, "margin", 0f, 0f, 0f, 0f)
        // The arguments are positional, so a new or reordered NodeLayout field must be matched
        // here; the width and height pairs come first, and the flex basis pair comes after the max
        // sizes.
        return NodeLayout(
            width.first, width.second, height.first, height.second,
            padding[0], padding[1], padding[2], padding[3],
            margin[0], margin[1], margin[2], margin[3],
            optFloatProp(json, "flex_grow", 0f), optFloatProp(json, "flex_shrink", 0f),
            optIntProp(json, "align_self", 0),
            // Without align_items the children stretch across, as they do under a node without layout.
            optIntProp(json, "align_items", 3),
            optIntProp(json, "justify_content", 0),
            optFloatProp(json, "gap", 0f),
            optIntProp(json, "safe_area", 0),
            optFloatProp(json, "min_width", 0f), optFloatProp(json, "min_height", 0f),
            optFloatProp(json, "max_width", 0f), optFloatProp(json, "max_height", 0f),
            flexBasis.first, flexBasis.second,
            optIntProp(json, "flex_wrap", 0), optIntProp(json, "flex_direction", 0), optIntProp(json, "position_type", 0),
            optFloatProp(json, "position_top", 0f), optFloatProp(json, "position_right", 0f),
            optFloatProp(json, "position_bottom", 0f), optFloatProp(json, "position_left", 0f),
            optIntProp(json, "display", 0), optIntProp(json, "overflow", 0), optIntProp(json, "align_content", 0),
            optIntProp(json, "direction", 0),
            optFloatProp(json, "aspect_ratio", 0f), optFloatProp(json, "row_gap", 0f),
        )
    }
}
