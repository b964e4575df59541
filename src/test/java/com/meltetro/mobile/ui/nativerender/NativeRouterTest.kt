/*
 * Tests NativeRouter's shared state, both directly and through RootSetCoroutine and
 * BackNavigationHandler, by counting the system_back events the test runtime records. keepKeys,
 * cache, routeKey, currentRoot and currentPath are static, so every test starts by resetting them.
 * Every test ends by draining the main looper so pending snapshot writes land before the next
 * reset. show feeds a stack_screen node for a route through the same coroutine that shows routes,
 * so pushes, pops and cache pruning can be read from keepKeys and cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.meltetro.mobile.ui.nativerender

import androidx.compose.runtime.external.kotlinx.collections.immutable.persistentListOf
import app.render.BackNavigationHandler
import app.render.NativeUINode
import app.render.NodeTreeParser
import app.render.RootSetCoroutine
import com.meltetro.mobile.bridge.WebviewPHPRuntime
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The stack screen's router: routes pushed and popped by the PHP side, back presses, and the back events they send. */
@RunWith(RobolectricTestRunner::class)
class NativeRouterTest {
    private val php = WebviewPHPRuntime()

    @Before
    fun reset() {
        // Events are counted on php, so it is made the current runtime before anything is sent.
        WebviewPHPRuntime.current = php
        // Router state outlives a single test instance, and the assertions below count from an
        // empty stack and cache.
        NativeRouter.keepKeys.clear()
        NativeRouter.cache.clear()
        NativeRouter.routeKey.value = null
        NativeRouter.currentRoot = null
        NativeRouter.currentPath = emptyList<Any>()
    }

    /** The router's snapshot writes are applied on the main looper: let that run before the next test. */
    @After
    fun applyWrites() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Counts only system_back events; other event kinds the runtime records are ignored.
     */
    private fun backEvents() = php.received.count { it.name == "system_back" }

    private fun show(route: String) {
        // A stack_screen with only current_uri set is enough for the router to register the route.
        val node = NodeTreeParser.parse(JSONObject("""{"id":1,"type":"stack_screen","props":{"current_uri":"$route"}}"""))
        // Runs the coroutine to completion, so each assertion sees the router state after the
        // route is shown.
        runBlocking { RootSetCoroutine(route, node, null).invoke(this, null) }
    }

    @Test
    fun setPathSendsOneBackEventPerDroppedLevel() {
        NativeRouter.setPath(persistentListOf("a", "b", "c"))
        // Going from three levels to one drops two levels, so two back events are counted.
        NativeRouter.setPath(persistentListOf("a"))
        assertEquals(2, backEvents())
        // Setting the same path again drops no level and sends no event.
        NativeRouter.setPath(persistentListOf("a"))
        assertEquals(2, backEvents())
        assertEquals(listOf("a"), NativeRouter.currentPath)
    }

    @Test
    fun routesPushPopAndBackPressesFollowTheStack() {
        show("/home")
        show("/a")
        show("/b")
        // The first route, /home, is not kept: after three routes only the two later ones are on
        // keepKeys.
        assertEquals(listOf("/a", "/b"), NativeRouter.keepKeys.toList())
        // A route already on the stack drops what is above it, without back events (the PHP side chose it).
        show("/a")
        assertEquals(listOf("/a"), NativeRouter.keepKeys.toList())
        assertEquals(0, backEvents())
        // A back press pops one level and tells the PHP side; with the stack empty it is the system back.
        BackNavigationHandler(NativeRouter.keepKeys, 0).invoke()
        assertEquals(emptyList<String>(), NativeRouter.keepKeys.toList())
        assertEquals(1, backEvents())
        BackNavigationHandler(NativeRouter.keepKeys, 0).invoke()
        assertEquals(2, backEvents())
        // The cache keeps only the routes still on the stack or current.
        show("/home")
        // After the pops keepKeys is empty, so only the current route /home stays cached and /a
        // and /b are gone.
        assertEquals(setOf("/home"), NativeRouter.cache.keys)
    }
}
