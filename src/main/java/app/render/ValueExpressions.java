package app.render;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.List;

public abstract class ValueExpressions {
    /**
     * Shared map from state id to a float state. Entries are added here and never removed.
     * LinkedHashMap is not synchronized.
     */
    public static final LinkedHashMap stateCache = new LinkedHashMap();

    // Evaluates "__sv:<id>|op:args|..." starting from the cached state value for <id>
    public static final Float evaluateExpression(String expression, float initial, Composer composer) {
        // Every return path ends with p(false) to pair with this X. A string that fails the
        // "__sv:" check yields null.
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceGroup(970477887);
        if (!gc.r_2.Y(expression, "__sv:", false)) {
            composerImpl.endReplaceGroup();
            return null;
        }
        List parts = gc.k.s0(expression, new String[]{"|"}, 6);
        if (parts.isEmpty()) {
            composerImpl.endReplaceGroup();
            return null;
        }
        String header = (String) parts.get(0);
        // The text after "__sv:" must parse as an integer, or the result is null.
        Integer stateId = gc.r_2.Z(gc.k.o0(header, "__sv:"));
        if (stateId == null) {
            composerImpl.endReplaceGroup();
            return null;
        }
        int id = stateId.intValue();
        LinkedHashMap cache = stateCache;
        Object state = cache.get(Integer.valueOf(id));
        // initial is used only the first time an id is seen, and later calls ignore it. stateFor
        // seeds 0 instead, so whichever caller runs first sets the start value.
        if (state == null) {
            state = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
            cache.put(Integer.valueOf(id), state);
        }
        float value = ((Number) ((MutableState) state).getValue()).floatValue();
        // Ops apply left to right. For example "__sv:3|add:2|mul:0.5|clamp:0,1" with state 4 gives
        // 6, then 3, then 1.
        Iterator iterator = jb.n_2.h0(parts).iterator();
        while (iterator.hasNext()) {
            List tokens = gc.k.s0((String) iterator.next(), new String[]{":"}, 6);
            Object op = jb.n_2.k0(tokens);
            if (op != null) {
                // Matches on String.hashCode and then confirms with equals. Unknown op names leave
                // the value unchanged.
                switch (((String) op).hashCode()) {
                    case 96417:
                        if (op.equals("add")) {
                            List addArgs = jb.n_2.h0(tokens);
                            String addText = (String) jb.n_2.k0(addArgs);
                            // A missing or non-numeric argument leaves the value as it was.
                            if (addText != null) {
                                Float addend = gc.q.Q(addText);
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
                            List mulArgs = jb.n_2.h0(tokens);
                            String mulText = (String) jb.n_2.k0(mulArgs);
                            if (mulText != null) {
                                Float factor = gc.q.Q(mulText);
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
                            List clampArgs = jb.n_2.h0(tokens);
                            // clamp takes one argument of the form "min,max". Unparseable entries
                            // are dropped, and exactly two numbers must remain.
                            if (clampArgs.size() == 1) {
                                Iterable boundTexts = gc.k.s0((CharSequence) clampArgs.get(0), new String[]{","}, 6);
                                ArrayList bounds = new ArrayList();
                                for (Object boundText : boundTexts) {
                                    Float bound = gc.q.Q((String) boundText);
                                    if (bound != null) {
                                        bounds.add(bound);
                                    }
                                }
                                if (bounds.size() != 2) {
                                    break;
                                } else {
                                    // Computed as max(min, min(max, v)). If min exceeds max, the
                                    // result is always min; for example clamp:0,10 on 12 gives 10.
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
                            List interpArgs = jb.n_2.h0(tokens);
                            // interp needs "in0,in1:out0,out1", each part with exactly two
                            // numbers, or the value is left alone.
                            if (interpArgs.size() == 2) {
                                Iterable inputTexts = gc.k.s0((CharSequence) interpArgs.get(0), new String[]{","}, 6);
                                ArrayList inputs = new ArrayList();
                                for (Object inputText : inputTexts) {
                                    Float input = gc.q.Q((String) inputText);
                                    if (input != null) {
                                        inputs.add(input);
                                    }
                                }
                                Iterable outputTexts = gc.k.s0((CharSequence) interpArgs.get(1), new String[]{","}, 6);
                                ArrayList outputs = new ArrayList();
                                for (Object outputText : outputTexts) {
                                    Float output = gc.q.Q((String) outputText);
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
                                    // If inMin equals inMax, one of these ends always matches, so
                                    // the division below never divides by zero.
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
        // The result is not written back to the cached state.
        composerImpl.endReplaceGroup();
        return Float.valueOf(value);
    }

    /**
     * Returns the cached state for an id, creating one seeded with 0 if missing.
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

    public static final float resolveFloat(int i) {
        return ((Number) stateFor(i).getValue()).floatValue();
    }
}
