package com.meltetro.mobile.ui.nativerender

/** A string payload for the PHP side's callback [callbackId] of node [nodeId] (the text input's selection reports). */
fun nativeEmitEvent(callbackId: Int, nodeId: Int, payload: String) =
    NativeElementBridge.sendTextChangeEvent(callbackId, nodeId, payload)
