/*
 * Supplies two composable bodies chosen by kind: kind 0 is BadgedBox content that draws a native
 * icon from label and text, and any other kind wraps an inner composable, first drawing text as a
 * placeholder while label is empty.
 */
package app.render;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class BadgeContentLambda
implements Function3 {
    /**
     * Selects the body in invoke: 0 is the badged icon, and any other value is the placeholder
     * wrapper.
     */
    public final int kind;
    public final String label;
    public final String text;

    public BadgeContentLambda(String label, String text, int kind) {
        this.kind = kind;
        this.label = label;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                BoxScope boxScope = (BoxScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int flags = ((Number)changedArg).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$BadgedBox");
                Composer skipping;
                // The body runs again unless the changed bits masked by 0x51 equal 16 and the
                // composer's getSkipping() returns true.
                if ((flags & 0x51) == 16 && (skipping = composer).getSkipping()) {
                    skipping.skipToGroupEnd();
                } else {
                    // Label and text are handed straight to NativeIconKt.NativeIcon.
                    icons.NativeIconKt.NativeIcon(this.label, this.text, null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            }
            default: {
                kotlin.jvm.functions.Function2 inner = (kotlin.jvm.functions.Function2)scopeArg;
                Composer composer = (Composer)composerArg;
                int flags = ((Number)changedArg).intValue();
                Intrinsics.checkNotNullParameter(inner, "inner");
                // When the caller left the bits for inner unset, they are filled from
                // composer.changed: 4 if inner differs from the last composition, 2 if not.
                if ((flags & 0xE) == 0) {
                    flags |= composer.changed(inner) ? 4 : 2;
                }
                Composer skipping;
                // Skipping needs bit 16 from the caller as well as the 2 set above. For example,
                // caller flags 16 with an unchanged inner give 16 | 2 = 18, so the group may be
                // skipped; a changed inner gives 20, and 20 & 0x5B = 16 recomposes.
                if ((flags & 0x5B) == 18 && (skipping = composer).getSkipping()) {
                    skipping.skipToGroupEnd();
                } else {
                    Composer impl = composer;
                    impl.startReplaceGroup(780868240);
                    // The placeholder is only drawn while the label is empty.
                    if (this.label.length() == 0) {
                        String placeholder = this.text;
                        // The placeholder is emitted only when it is non-empty, at 17 sp in the
                        // theme's onSurfaceVariant color.
                        if (placeholder.length() > 0) {
                            TextKt.Text(placeholder, null, ((ColorScheme) impl.consume(ColorSchemeKt.getLocalColorScheme())).getOnSurfaceVariant(), null, TextUnitKt.getSp(17), null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, null, impl, 24576, 0, 262122);
                        }
                    }
                    impl.endReplaceGroup();
                    // inner always runs after the replace group, and it receives only the bits
                    // that describe inner itself.
                    inner.invoke(impl, flags & 0xE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
