/*
 * Keeps process-wide float states keyed by integer id and evaluates small text expressions against
 * them inside composition. evaluateExpression parses a header naming a state id, fetches or
 * creates that state, then applies the pipe-separated operations to its value from left to right.
 * It returns the result without writing it back. stateFor and resolveFloat look up or create the
 * same states directly. Whichever call first touches an id fixes its starting value:
 * evaluateExpression seeds it with its initial argument, stateFor with 0.
 */
package app.render;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import java.util.LinkedHashMap;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.List;

public abstract class ValueExpressions {
    /**
     * Shared by all three methods. Keys are Integer ids and values are MutableState objects
     * holding a Float under the structural equality policy. These methods create entries on first
     * use and never remove them.
     */
    public static final LinkedHashMap stateCache = new LinkedHashMap();

    // Evaluates "__sv:<id>|op:args|..." starting from the cached state value for <id>
    public static final Float evaluateExpression(String expression, float initial, Composer composer) {
        // Every return path ends with endReplaceGroup() to pair with this startReplaceGroup. A string that fails the
        // "__sv:" check yields null.
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceGroup(970477887);
        // The prefix test is case-sensitive, so "__SV:1" is rejected.
        if (!StringsKt.startsWith(expression, "__sv:", false)) {
            composerImpl.endReplaceGroup();
            return null;
        }
        List parts = StringsKt.split(expression, new String[]{"|"}, false, 0);
        if (parts.isEmpty()) {
            composerImpl.endReplaceGroup();
            return null;
        }
        String header = (String) parts.get(0);
        // The id must be a plain integer after the prefix; for example, "__sv:12" gives 12 while
        // "__sv:x" gives null.
        Integer stateId = StringsKt.toIntOrNull(StringsKt.removePrefix(header, "__sv:"));
        if (stateId == null) {
            composerImpl.endReplaceGroup();
            return null;
        }
        int id = stateId.intValue();
        LinkedHashMap cache = stateCache;
        Object state = cache.get(Integer.valueOf(id));
        // A missing state is created with initial and cached. A later call for the same id with a
        // different initial therefore still sees the stored value.
        if (state == null) {
            state = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
            cache.put(Integer.valueOf(id), state);
        }
        // Reading the state's value here, inside composition, is what ties the caller to later
        // changes of that state.
        float value = ((Number) ((MutableState) state).getValue()).floatValue();
        // Operations run in order on the running value. For example, state 3 holding 8 with
        // "__sv:3|add:2|mul:0.5|clamp:0,10" gives 10, then 5, then 5. An unknown name or an
        // unparsable argument leaves the value unchanged.
        Iterator iterator = CollectionsKt.drop(parts, 1).iterator();
        while (iterator.hasNext()) {
            List tokens = StringsKt.split((String) iterator.next(), new String[]{":"}, false, 0);
            Object op = CollectionsKt.firstOrNull(tokens);
            if (op != null) {
                // Each case label is the String.hashCode of the name checked by the equals beneath
                // it, so a new operation needs both its hash and that equals test.
                switch (((String) op).hashCode()) {
                    case 96417:
                        if (op.equals("add")) {
                            // Only the first argument counts, so "add:1:2" adds 1.
                            List addArgs = CollectionsKt.drop(tokens, 1);
                            String addText = (String) CollectionsKt.firstOrNull(addArgs);
                            if (addText != null) {
                                Float addend = StringsKt.toFloatOrNull(addText);
                                if (addend != null) {
                                    value = addend.floatValue() + value;
                                }
                            }
                            break;
                        } else {
                            break;
                        }
                    case 108484:
                        if (op.equals("mul")) {
                            List mulArgs = CollectionsKt.drop(tokens, 1);
                            String mulText = (String) CollectionsKt.firstOrNull(mulArgs);
                            if (mulText != null) {
                                Float factor = StringsKt.toFloatOrNull(mulText);
                                if (factor != null) {
                                    value = factor.floatValue() * value;
                                }
                            }
                            break;
                        } else {
                            break;
                        }
                    case 94742715:
                        if (op.equals("clamp")) {
                            List clampArgs = CollectionsKt.drop(tokens, 1);
                            if (clampArgs.size() == 1) {
                                // clamp needs exactly one argument holding exactly two numeric
                                // comma-separated bounds. Non-numeric pieces are dropped before
                                // counting, so "clamp:0,x,10" still clamps to 0..10, while
                                // "clamp:0:10" is ignored.
                                Iterable boundTexts = StringsKt.split((CharSequence) clampArgs.get(0), new String[]{","}, false, 0);
                                ArrayList bounds = new ArrayList();
                                for (Object boundText : boundTexts) {
                                    Float bound = StringsKt.toFloatOrNull((String) boundText);
                                    if (bound != null) {
                                        bounds.add(bound);
                                    }
                                }
                                if (bounds.size() != 2) {
                                    break;
                                } else {
                                    // The lower bound wins when the bounds are reversed: with
                                    // 10,0, any value gives max(10, min(0, v)) = 10.
                                    value = Math.max(((Number) bounds.get(0)).floatValue(), Math.min(((Number) bounds.get(1)).floatValue(), value));
                                    break;
                                }
                            } else {
                                break;
                            }
                        } else {
                            break;
                        }
                    case -1183762668:
                        if (op.equals("interp")) {
                            List interpArgs = CollectionsKt.drop(tokens, 1);
                            // interp needs exactly two arguments, the input range then the output
                            // range. Each is reduced to its numeric pieces and must hold exactly
                            // two numbers.
                            if (interpArgs.size() == 2) {
                                Iterable inputTexts = StringsKt.split((CharSequence) interpArgs.get(0), new String[]{","}, false, 0);
                                ArrayList inputs = new ArrayList();
                                for (Object inputText : inputTexts) {
                                    Float input = StringsKt.toFloatOrNull((String) inputText);
                                    if (input != null) {
                                        inputs.add(input);
                                    }
                                }
                                Iterable outputTexts = StringsKt.split((CharSequence) interpArgs.get(1), new String[]{","}, false, 0);
                                ArrayList outputs = new ArrayList();
                                for (Object outputText : outputTexts) {
                                    Float output = StringsKt.toFloatOrNull((String) outputText);
                                    if (output != null) {
                                        outputs.add(output);
                                    }
                                }
                                if (inputs.size() == 2 && outputs.size() == 2) {
                                    float inMin = ((Number) inputs.get(0)).floatValue();
                                    float inMax = ((Number) inputs.get(1)).floatValue();
                                    float outMin = ((Number) outputs.get(0)).floatValue();
                                    float outMax = ((Number) outputs.get(1)).floatValue();
                                    // Maps value from the input range onto the output range, clamped at both ends
                                    float result = outMin;
                                    // The division is reached only when inMin < value < inMax, so
                                    // inMax - inMin is positive there. For example, with inputs
                                    // 0,10, a value of 2.5 passes the fraction 0.25 to the helper,
                                    // -1 gives outMin and 12 gives outMax.
                                    if (!(value <= inMin)) {
                                        if (value >= inMax) {
                                            result = outMax;
                                        } else {
                                            result = l5.a_2.c(outMax, outMin, (value - inMin) / (inMax - inMin), outMin);
                                        }
                                    }
                                    value = result;
                                }
                                break;
                            } else {
                                break;
                            }
                        }
                        break;
                }
            }
        }
        composerImpl.endReplaceGroup();
        return Float.valueOf(value);
    }

    /**
     * Returns the cached state for an id, creating one that holds 0 if absent. A later
     * evaluateExpression for that id then starts from 0 rather than from its own initial.
     */
    public static final MutableState stateFor(int i) {
        Integer key = Integer.valueOf(i);
        LinkedHashMap cache = stateCache;
        Object state = cache.get(key);
        if (state == null) {
            state = SnapshotStateKt.mutableStateOf(Float.valueOf(0.0f), SnapshotStateKt.structuralEqualityPolicy());
            cache.put(key, state);
        }
        return (MutableState) state;
    }

    /**
     * Current value of the id's state, creating the state at 0 first if needed.
     */
    public static final float resolveFloat(int i) {
        return ((Number) stateFor(i).getValue()).floatValue();
    }
}
