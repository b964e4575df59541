// Alias shim: PressHooks.kt's name for BranchingLambda, whose kind 1 is the animated graphics layer it builds.
package com.meltetro.plugins.native_ui.ui

typealias AnimatedLayerBlock = BranchingLambda
