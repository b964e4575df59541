// Alias shim: nativerender.NativeNode, the top bar's name for app.render.NativeUINode (its pressId is onPress).
package nativerender

typealias NativeNode = app.render.NativeUINode
