/*
 * Keeps name-to-BridgeFunction handlers in a concurrent map that register fills and call reads,
 * and wraps each result or failure in a JSON answer.
 */
package com.meltetro.mobile.bridge

import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/** The bridge functions by the names under which the PHP side calls them. */
object BridgeFunctionRegistry {
    private val functions = ConcurrentHashMap<String, BridgeFunction>()

    @JvmStatic
    fun register(name: String, function: BridgeFunction) {
        // Registering a name again replaces its handler.
        functions[name] = function
    }

    /** Runs the named function; the answer is JSON with status "success" and data, or status "error" and a message. */
    @JvmStatic
    fun call(name: String, parameters: Map<String, Any>): String {
        val function = functions[name]
            ?: return JSONObject().put("status", "error").put("message", "Unknown bridge function: $name").toString()
        return try {
            // The JSONObject constructor wraps what execute returns. If that constructor throws,
            // or execute does, the catch below turns the exception into an error answer.
            JSONObject().put("status", "success").put("data", JSONObject(function.execute(parameters))).toString()
        } catch (e: Exception) {
            JSONObject().put("status", "error").put("message", e.message ?: e.toString()).toString()
        }
    }
}
