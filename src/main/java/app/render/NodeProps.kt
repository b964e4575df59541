/*
 * Typed reads over a prop map. Each getter takes the raw value and treats a missing key and
 * JSONObject.NULL alike. It converts numbers, booleans and strings by its own rules and returns
 * the caller's default when nothing fits. The second dialect only forwards to the first.
 */
package app.render

import org.json.JSONObject

/**
 * A node's props as the PHP side sends them, by key, read through typed getters that fall back to a
 * default when a key is missing or does not convert. Callers use two dialects of the same getters:
 * getString/getInt/getBoolean/getColor/getCallback and string/int/getBool/getColorInt/getCallbackId/event. The callers
 * name the type PropertyMap; NativeUINode declares it as NodeProps.
 */
open class PropertyMap(@JvmField val values: Map<String, Any?>) {

    private fun value(key: String): Any? = values[key]?.takeIf { it != JSONObject.NULL }

    fun getString(key: String, default: String): String = value(key)?.toString() ?: default

    @JvmOverloads
    fun getInt(key: String, default: Int = 0): Int = when (val v = value(key)) {
        is Number -> v.toInt()
        is Boolean -> if (v) 1 else 0
        is String -> v.trim().toDoubleOrNull()?.toInt() ?: default
        else -> default
    }

    /**
     * Unlike getInt, a boolean here gives the default.
     */
    fun getFloat(key: String, default: Float): Float = when (val v = value(key)) {
        is Number -> v.toFloat()
        is String -> v.trim().toFloatOrNull() ?: default
        else -> default
    }

    fun getBoolean(key: String, default: Boolean): Boolean = when (val v = value(key)) {
        is Boolean -> v
        is Number -> v.toDouble() != 0.0
        is String -> when (v.trim().lowercase()) {
            "true", "1", "yes" -> true
            "false", "0", "no", "" -> false
            else -> default
        }
        else -> default
    }

    /** An ARGB colour: a number as is, a CSS name or hex string through ColorParser, else the fallback. */
    fun getColor(fallback: Int, key: String): Int = when (val v = value(key)) {
        is Number -> v.toLong().toInt()
        is String -> ColorParser.parseColor(fallback, v)
        else -> fallback
    }

    /** The id of the PHP callback bound to an event prop, 0 when none is. */
    fun getCallback(key: String): Int = getInt(key, 0)

    fun string(key: String, default: String): String = getString(key, default)

    fun int(key: String, default: Int): Int = getInt(key, default)

    fun getBool(key: String, default: Boolean): Boolean = getBoolean(key, default)

    /**
     * As in getColor, the fallback comes before the key. A number keeps its low 32 bits, so
     * 4294901760 (0xFFFF0000) becomes the ARGB int -65536.
     */
    fun getColorInt(fallback: Int, key: String): Int = getColor(fallback, key)

    fun getCallbackId(key: String): Int = getCallback(key)

    fun event(key: String): Int = getCallback(key)

    /** A list prop (a JSON array or a list) as strings; empty when missing. */
    fun getStringList(key: String): List<String> = when (val v = value(key)) {
        is org.json.JSONArray -> List(v.length()) { v.opt(it)?.toString().orEmpty() }
        is List<*> -> v.map { it?.toString().orEmpty() }
        else -> emptyList()
    }

    /**
     * Prints NodeProps(...) for a PropertyMap as well.
     */
    override fun toString(): String = "NodeProps($values)"
}

class NodeProps(values: Map<String, Any?>) : PropertyMap(values)
