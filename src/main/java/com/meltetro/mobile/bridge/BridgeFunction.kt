/*
 * Every native function implements execute: named parameters in, a result map out, and it may
 * throw.
 */
package com.meltetro.mobile.bridge

/** A native function that the PHP side calls by name with its parameters; the result goes back as a map. */
interface BridgeFunction {
    @Throws(Exception::class)
    fun execute(parameters: Map<String, Any>): Map<String, Any>
}
