/*
 * Packs four small callbacks into one Function1. The kind field picks the body that invoke runs,
 * value carries an integer whose meaning depends on that kind, and captured holds the object the
 * body works on. Kind 0 builds a disposable that drops one entry from a map of trees. Kind 1
 * builds the enter/exit transition for animated text, kind 2 schedules nested prefetch for
 * consecutive item indices, and any other kind inserts a collection into a list at an index. Each
 * instance is built once with its captured data, and invoke then receives the scope or list as its
 * argument.
 */
package app.render;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import com.meltetro.plugins.native_ui.ui.BoolCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.text.ScreenFloatValueRegEx;
import kotlin.text.StringsKt;
import kotlin.Unit;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.Spring;
import kotlin.jvm.functions.Function2;

// One Function1 class shared by several lambdas; "kind" selects which body runs.
public final class ActionLambda implements Function1 {
    /**
     * Selects the branch of invoke: 0, 1 and 2 have their own cases, and every other value falls
     * through to the list-insertion case.
     */
    public final int kind;

    /**
     * Per-kind integer: the map key for kind 0, the tween duration in milliseconds for kind 1, the
     * first item index for kind 2, and the insertion index otherwise.
     */
    public final int value;

    /**
     * Per-kind payload that invoke casts: a HashMap for kind 0, the transition name String for
     * kind 1, the list state for kind 2, and a Collection otherwise. A payload of the wrong type
     * fails with ClassCastException only when invoke runs.
     */
    public final Object captured;

    /**
     * Always builds the insertion variant (kind 3), so invoke adds these elements into the
     * argument list starting at index value.
     */
    public ActionLambda(int value, Collection elements) {
        kind = 3;
        this.value = value;
        this.captured = elements;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        int offset = 0;
        Function1 noObserver = null;
        int count = 2;
        Object captured = this.captured;
        int value = this.value;
        switch (kind) {
            case 0:
                {
                    HashMap treesByKey = (HashMap) captured;
                    DisposableEffectScope effectScope = (DisposableEffectScope) arg;
                    Intrinsics.checkNotNullParameter(treesByKey, "$treesByKey");
                    Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                    // The returned disposable removes value from treesByKey when the effect leaves
                    // the composition, so each key lives only as long as its effect.
                    return new TreeDisposable(treesByKey, value);
                }
            case 1:
                {
                    String transition = (String) captured;
                    AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) arg;
                    Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
                    ContentTransform transform;
                    // Any name other than numeric gets a plain crossfade, with no slide and no
                    // size transform.
                    if (transition.equals("numeric")) {
                        // Old and new texts are compared as numbers, ignoring grouping commas and percent signs
                        String initialText = StringsKt.trim(StringsKt.removeSuffix(StringsKt.replace((String) scope.getInitialState(), ",", "", false), "%")).toString();
                        Intrinsics.checkNotNullParameter(initialText, "<this>");
                        Double initialValue;
                        try {
                            // Text is parsed only when it matches the float pattern, and the catch
                            // still guards parseDouble. Either failure leaves the value null.
                            if (ScreenFloatValueRegEx.value.matches(initialText)) {
                                initialValue = Double.parseDouble(initialText);
                            } else {
                                initialValue = null;
                            }
                        } catch (NumberFormatException e) {
                            initialValue = null;
                        }
                        String targetText = StringsKt.trim(StringsKt.removeSuffix(StringsKt.replace((String) scope.getTargetState(), ",", "", false), "%")).toString();
                        Intrinsics.checkNotNullParameter(targetText, "<this>");
                        Double targetValue;
                        try {
                            if (ScreenFloatValueRegEx.value.matches(targetText)) {
                                targetValue = Double.parseDouble(targetText);
                            } else {
                                targetValue = null;
                            }
                        } catch (NumberFormatException e) {
                            targetValue = null;
                        }
                        boolean increasing;
                        // The direction defaults to increasing when either side is not numeric;
                        // only a strictly smaller target counts as decreasing. Example: "1,200%"
                        // becomes 1200.0, and a target of "950" gives 950.0 < 1200.0, so
                        // increasing is false.
                        if (initialValue != null && targetValue != null && !(targetValue >= initialValue)) {
                            increasing = false;
                        } else {
                            increasing = true;
                        }
                        // All four tweens share the same duration of value milliseconds, no delay,
                        // and fast-out-slow-in easing, so the slide and the fade finish together.
                        TweenSpec enterSpec = AnimationSpecKt.tween(value, 0, EasingKt.getFastOutSlowInEasing());
                        // Enter and exit callbacks receive the same direction flag with different
                        // variant numbers, so both slides follow one comparison.
                        EnterTransition enter = EnterExitTransitionKt.slideInVertically(enterSpec, new BoolCallback(increasing, 2))
                                .plus(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(value, 0, EasingKt.getFastOutSlowInEasing()), 0.0F));
                        TweenSpec exitSpec = AnimationSpecKt.tween(value, 0, EasingKt.getFastOutSlowInEasing());
                        ExitTransition exit = EnterExitTransitionKt.slideOutVertically(exitSpec, new BoolCallback(increasing, 3))
                                .plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(value, 0, EasingKt.getFastOutSlowInEasing()), 0.0F));
                        transform = new ContentTransform(enter, exit);
                        // Size changes animate with a non-bouncy, medium-low-stiffness spring
                        // whatever the initial and target sizes are.
                        Function2 sizeAnimationSpec = (initialSize, targetSize) -> AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMediumLow, null);
                        AnimatedContentKt.using(transform, AnimatedContentKt.SizeTransform(false, sizeAnimationSpec));
                    } else {
                        EnterTransition enter = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(value, 0, EasingKt.getFastOutSlowInEasing()), 0.0F);
                        ExitTransition exit = EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(value, 0, EasingKt.getFastOutSlowInEasing()), 0.0F);
                        transform = new ContentTransform(enter, exit);
                    }
                    return transform;
                }
            case 2:
                {
                    j0.b0_2 listState = (j0.b0_2) captured;
                    NestedPrefetchScope prefetchScope = (NestedPrefetchScope) arg;
                    i0.a_2 prefetchState = listState.a;
                    u1.f_2 snapshot = u1.r_2.e();
                    // With no current snapshot, the read observer stays null.
                    Function1 readObserver = snapshot != null ? snapshot.e() : noObserver;
                    u1.r_2.k(snapshot, u1.r_2.h(snapshot), readObserver);
                    prefetchState.getClass();
                    int requested = prefetchScope.getNestedPrefetchItemCount();
                    // A value of -1 means no count was requested, so two items are prefetched; any
                    // other value is used as given, and zero or less schedules nothing. Example:
                    // value 5 with -1 schedules indices 5 and 6.
                    if (requested != -1) {
                        count = requested;
                    }
                    for (; offset < count; offset++) {
                        prefetchScope.schedulePrefetch(value + offset);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Collection collection = (Collection) captured;
                    // Returns whether the list changed. List.addAll throws
                    // IndexOutOfBoundsException when value is negative or greater than the list
                    // size.
                    return ((List) arg).addAll(value, collection);
                }
        }
    }

    /**
     * General constructor. The caller must pair kind with the captured type and the meaning of
     * value listed on the fields.
     */
    public ActionLambda(Object captured, int value, int kind) {
        this.kind = kind;
        this.captured = captured;
        this.value = value;
    }
}
