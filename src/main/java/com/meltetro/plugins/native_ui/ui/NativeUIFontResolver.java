/*
 * Maps a font token to a Compose font family loaded from the app's assets, with an optional alias
 * table that rewrites tokens first. Results, including misses, are cached per resolved token in a
 * shared map. resolve is synchronized, so lookups, asset probes and cache writes happen one at a
 * time. setAliases replaces the whole alias map and does not clear the cache.
 */
package com.meltetro.plugins.native_ui.ui;

import android.content.Context;
import android.content.res.AssetManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import java.util.Map;

import androidx.compose.ui.text.font.Font;

public final class NativeUIFontResolver {
   public static final int $stable;
   public static final NativeUIFontResolver INSTANCE = new NativeUIFontResolver();
   private static final HashMap<String, androidx.compose.ui.text.font.FontFamily> cache = new HashMap<>();
   private static final List<String> extensions;
   /**
    * Volatile so that a map installed by setAliases is seen by later resolve calls on any thread.
    */
   private static volatile Map<String, String> aliases;

   static {
      aliases = MapsKt.emptyMap();
      // The extensions are tried in this order. For the token "title", the probes are
      // fonts/title.ttf, fonts/title.otf, then fonts/title.ttc.
      extensions = CollectionsKt.listOf(new String[]{"ttf", "otf", "ttc"});
      $stable = 8;
   }

   private NativeUIFontResolver() {
   }

   private final boolean assetExists(AssetManager assets, String filename) {
      try {
         // Opening the stream and closing it at once serves only as an existence check. Any
         // exception counts as a missing file.
         assets.open(filename).close();
         return true;
      } catch (Exception e) {
         return false;
      }
   }

   // Loads the first font file found under fonts/ for the token, trying each extension in turn.
   private final androidx.compose.ui.text.font.FontFamily build(AssetManager assets, String token) {
      Iterator iterator = extensions.iterator();

      while (iterator.hasNext()) {
         String path = "fonts/" + token + "." + (String) iterator.next();
         if (!this.assetExists(assets, path)) {
            continue;
         }

         // If loading fails, null is returned at once and the later extensions are not tried.
         try {
            Font[] fonts = {ad.l_2.a(assets, path)};
            return new androidx.compose.ui.text.font.FontListFontFamily(ArraysKt.toList(fonts));
         } catch (Exception e) {
            return null;
         }
      }

      return null;
   }

   public final Map<String, String> getAliases() {
      return aliases;
   }

   // Missing fonts are cached as null so the assets are only probed once per token.
   public final synchronized androidx.compose.ui.text.font.FontFamily resolve(Context context, String token) {
      // Aliases are applied once, not chained. The cache key is the token after aliasing, so two
      // aliases of the same name share one entry.
      String alias = aliases.get(token);
      if (alias != null) {
         token = alias;
      }

      HashMap<String, androidx.compose.ui.text.font.FontFamily> cache = NativeUIFontResolver.cache;
      if (cache.containsKey(token)) {
         return cache.get(token);
      }

      AssetManager assets = context.getAssets();
      androidx.compose.ui.text.font.FontFamily family = this.build(assets, token);
      cache.put(token, family);
      return family;
   }

   public final void setAliases(Map<String, String> aliases) {
      NativeUIFontResolver.aliases = aliases;
   }
}
