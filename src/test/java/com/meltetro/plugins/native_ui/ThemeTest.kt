/*
 * Registers NativeUITheme.Set on the bridge with a plain FragmentActivity and sends theme JSON to
 * it as a map, the way the PHP side calls it. set drains the main looper, sends snapshot apply
 * notifications and drains again, so composed Text showing token values is already recomposed when
 * checked. Tokens are read from the NativeUITheme singleton. reset sets it back with an empty map
 * after each test, so later tests start from NativeUITokens.fallback.
 */
package com.meltetro.plugins.native_ui

import android.os.Looper
import androidx.compose.material3.Text
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.RecordedComposition
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.meltetro.mobile.bridge.BridgeFunctionRegistry
import com.meltetro.mobile.bridge.WebviewPHPRuntime
import com.meltetro.plugins.native_ui.ui.NativeUIFontResolver
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** NativeUITheme.Set from the PHP side: the tokens renderers read, and the fonts they resolve. */
@RunWith(RobolectricTestRunner::class)
class ThemeTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Before
    fun register() = BridgeFunctionRegistry.register("NativeUITheme.Set", NativeUIThemeFunctions.Set(activity))

    @After
    fun reset() = NativeUITheme.INSTANCE.apply(emptyMap<String, Any>())

    private fun set(json: String) {
        // Copies the top-level keys into a map; nested objects such as light and fonts stay
        // JSONObject values.
        WebviewPHPRuntime().callBridge("NativeUITheme.Set", JSONObject(json).let { o -> o.keys().asSequence().associateWith { o.get(it) } })
        shadowOf(Looper.getMainLooper()).idle()
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun setChangesTheTokensRenderersReadAndDarkInheritsLight() {
        val shown = RecordedComposition.start {
            for (tokens in listOf(NativeUITheme.INSTANCE.light, NativeUITheme.INSTANCE.dark)) {
                Text("${tokens.primary} ${tokens.surface} ${tokens.radiusMd}")
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val fallback = NativeUITokens.fallback
        // Before any Set, both light and dark show the fallback values.
        assertEquals(List(2) { "${fallback.primary} ${fallback.surface} ${fallback.radiusMd}" }, shown.root.findByKind("Text").map { it.text })

        set("""{"light":{"primary":"#336699","surface":"#FFFFFF"},"dark":{"surface":"#101010"},"radius-md":12}""")
        // dark gives only surface, so its primary #336699 comes from light; radius-md 12 applies
        // to both, and colors read back with alpha FF added.
        assertEquals(listOf("#FF336699 #FFFFFFFF 12.0.dp", "#FF336699 #FF101010 12.0.dp"), shown.root.findByKind("Text").map { it.text })
    }

    @Test
    fun colorsAndNumbersFallBackWhenUnusable() {
        set("""{"light":{"primary":"336699","secondary":"#zz","surface":"#80FF0000","on-input":"#123456"},"radius-sm":"8"}""")
        val light = NativeUITheme.INSTANCE.light
        val fallback = NativeUITokens.fallback
        // 336699 without a leading # is not used, so primary keeps the fallback.
        assertEquals(fallback.primary, light.primary)
        // #zz cannot be parsed, and secondary reads back as #FF000000.
        assertEquals("#FF000000", light.secondary.toString())
        // An eight-digit value keeps its own alpha, 80.
        assertEquals("#80FF0000", light.surface.toString())
        assertEquals("#FF123456", light.onInput.toString())
        assertNull(NativeUITheme.INSTANCE.dark.copy(onInput = null).onInput)
        // radius-sm given as the string 8 is not taken as a number, so radiusSm stays at the
        // fallback of 4 dp.
        assertEquals(fallback.radiusSm, light.radiusSm)
        assertEquals(4.dp, light.radiusSm)
    }

    @Test
    fun aFontAliasResolvesFromTheAssets() {
        set("""{"fonts":{"body":"Brand","title":"Missing"}}""")
        // body is mapped to Brand, which is loaded from fonts/Brand.ttf in the assets.
        val body = NativeUIFontResolver.INSTANCE.resolve(activity, "body") as FontListFontFamily
        assertEquals("fonts/Brand.ttf", body.fonts.single().path)
        // An alias whose file is absent and an alias that was never set both resolve to null.
        assertNull(NativeUIFontResolver.INSTANCE.resolve(activity, "title"))
        assertNull(NativeUIFontResolver.INSTANCE.resolve(activity, "unknown"))
    }
}
