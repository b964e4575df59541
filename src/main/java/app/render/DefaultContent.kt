package app.render

/** The content RenderChildren hands its layouts when a node brings none of its own: it emits nothing. */
object DefaultContent {
    @JvmField
    val instance: xb.e_2 = xb.e_2 { _, _ -> Unit }
}
