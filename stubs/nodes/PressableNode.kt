// Alias shim: nodes.PressableNode is app.render.NativeUINode (nodeId = onPress, pressPayload = id), as BranchTask's
// dropdown item press (kind 7) reads it.
package nodes

typealias PressableNode = app.render.NativeUINode
