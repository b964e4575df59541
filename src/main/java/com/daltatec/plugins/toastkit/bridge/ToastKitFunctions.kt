/*
 * Bridge functions that turn a PHP call into a toast. Show builds a ToastKitConfiguration from
 * loosely typed parameters, using the model's defaults for anything missing or unrecognised. It
 * hands the toast to ToastKitEventDispatcher.show and returns the toast's id, so later events can
 * be matched to it.
 */
package com.daltatec.plugins.toastkit.bridge

import androidx.fragment.app.FragmentActivity
import com.daltatec.plugins.toastkit.model.ToastKitAction
import com.daltatec.plugins.toastkit.model.ToastKitAnimation
import com.daltatec.plugins.toastkit.model.ToastKitConfiguration
import com.daltatec.plugins.toastkit.model.ToastKitDirection
import com.daltatec.plugins.toastkit.model.ToastKitPosition
import com.daltatec.plugins.toastkit.model.ToastKitStrategy
import com.daltatec.plugins.toastkit.model.ToastKitTextAlign
import com.daltatec.plugins.toastkit.model.ToastKitTextSize
import com.daltatec.plugins.toastkit.model.ToastKitTextWeight
import com.meltetro.mobile.bridge.BridgeFunction
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

object ToastKitFunctions {
    /**
     * Shows a toast: message, position, animation, direction, strategy, text_align, text_size, text_weight (names of the
     * model's constants, any case; an unknown one keeps the default), duration (ms), actions ([{id, label}]) and id.
     */
    class Show(private val activity: FragmentActivity) : BridgeFunction {
        override fun execute(parameters: Map<String, Any>): Map<String, Any> {
            // Built only to read the data class's default values.
            val defaults = ToastKitConfiguration("", "")
            // A missing id becomes a random UUID, and any id value is taken as its string.
            // duration must be a Number: 5000 gives 5000 ms, but the string "5000" is ignored and
            // 3000 applies.
            val toast = ToastKitConfiguration(
                id = parameters["id"]?.toString() ?: UUID.randomUUID().toString(),
                message = parameters["message"]?.toString() ?: "",
                position = parameters.constant("position", ToastKitPosition.values().toList()) ?: defaults.position,
                animation = parameters.constant("animation", ToastKitAnimation.values().toList()) ?: defaults.animation,
                direction = parameters.constant("direction", ToastKitDirection.values().toList()) ?: defaults.direction,
                strategy = parameters.constant("strategy", ToastKitStrategy.values().toList()) ?: defaults.strategy,
                textAlign = parameters.constant("text_align", ToastKitTextAlign.values().toList()) ?: defaults.textAlign,
                textSize = parameters.constant("text_size", ToastKitTextSize.values().toList()) ?: defaults.textSize,
                textWeight = parameters.constant("text_weight", ToastKitTextWeight.values().toList()) ?: defaults.textWeight,
                durationMillis = (parameters["duration"] as? Number)?.toLong() ?: defaults.durationMillis,
                actions = actions(parameters["actions"]),
            )
            ToastKitEventDispatcher.show(toast)
            return mapOf("id" to toast.id)
        }

        /**
         * Only String values are matched, ignoring case, so "top" finds TOP; a non-string or
         * unknown name returns null, and the caller keeps the default.
         */
        private fun <E : Enum<E>> Map<String, Any>.constant(key: String, entries: List<E>): E? =
            (this[key] as? String)?.let { name -> entries.firstOrNull { it.name.equals(name, ignoreCase = true) } }

        private fun actions(value: Any?): List<ToastKitAction> {
            // A JSONArray is copied element by element, a List is used as is, and anything else,
            // including null, yields no actions.
            val items = when (value) {
                is JSONArray -> (0 until value.length()).map { value.get(it) }
                is List<*> -> value
                else -> emptyList()
            }
            // JSONObject items read missing keys as empty strings through optString, Map items
            // take the string form of their values, and any other item is dropped.
            return items.mapNotNull { item ->
                when (item) {
                    is JSONObject -> ToastKitAction(item.optString("id"), item.optString("label"))
                    is Map<*, *> -> ToastKitAction(item["id"].toString(), item["label"].toString())
                    else -> null
                }
            }
        }
    }
}
