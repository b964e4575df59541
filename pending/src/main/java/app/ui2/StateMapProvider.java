/*
 * A Function0 whose invoke() runs one of two computations on the single captured source object,
 * chosen by caseIndex. Case 0 reads a bc_2 owner, derives a progress value from its anchor state,
 * and returns a d2.r_2 built from a color computed from the owner's two wf colors. Any other index
 * treats source as an i1.n1_2 and returns a k1.a_2 wrapping a MutableScatterMap that groups its
 * entries by key.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import androidx.collection.MutableObjectList;
import androidx.collection.MutableScatterMap;
import androidx.compose.animation.core.EasingKt;

public final class StateMapProvider implements Function0 {
    public final int caseIndex;
    public final Object source;

    public StateMapProvider(int i, Object obj) {
        this.caseIndex = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        Object obj = this.source;
        switch (i) {
            case 0:
                {
                    bc_2 owner = (bc_2) obj;
                    ag anchor = owner.j;
                    float zero = 0.0F;
                    bg state;
                    float range;
                    float progress;
                    // A null anchor, a null state or a zero state.a each give progress 0, which
                    // also keeps the division below from dividing by zero.
                    if (anchor != null && (state = anchor.getState()) != null && (range = state.a) != 0.0F) {
                        // Worked example: state.a = -100 and state.b.i() = -30 give -70, which is
                        // clamped between -100 and 0 to -70 and divided by -100 to 0.7, so
                        // progress = 0.3.
                        progress = 1 - RangesKt.coerceIn(range - state.b.i(), state.a, 0.0F) / state.a;
                    } else {
                        progress = 0.0F;
                    }
                    wf colors = owner.i;
                    // Any progress above 0.01 becomes 1 and anything else becomes 0, so the easing
                    // transform only ever receives 0 or 1 and d2.y_2.s gets one of two fractions.
                    float fraction = progress > 0.01F ? 1.0F : zero;
                    long color = d2.y_2.s(colors.a, colors.b, EasingKt.getFastOutLinearInEasing().transform(fraction));
                    return new d2.r_2(color);
                }
            default:
                {
                    // Groups the entries by key; keys seen more than once collect their entries in a list.
                    ArrayList entries = ((i1.n1_2) obj).a;
                    int size = entries.size();
                    MutableScatterMap grouped = new MutableScatterMap(size);
                    int count = entries.size();
                    for (int index = 0; index < count; index++) {
                        i1.t0_2 entry = (i1.t0_2) entries.get(index);
                        Object value = entry;
                        Object data = entry.b;
                        int keyValue = entry.a;
                        Object key;
                        // Entries with non-null data are keyed by an i1.s0_2 built from the number
                        // and the data, so the data takes part in the key. Otherwise the boxed int
                        // alone is the key.
                        if (data != null) {
                            key = new i1.s0_2(keyValue, entry.b);
                        } else {
                            key = keyValue;
                        }
                        // findInsertIndex gives a non-negative slot when the key is already
                        // present and the bitwise complement of a free slot when it is absent. The
                        // ~slot below recovers that free slot.
                        int slot = grouped.findInsertIndex(key);
                        int isNew;
                        if (slot < 0) {
                            isNew = 1;
                        } else {
                            isNew = 0;
                        }
                        Object existing;
                        if (isNew != 0) {
                            existing = null;
                        } else {
                            existing = grouped.values[slot];
                        }
                        // Worked example: for a key seen three times, the map first stores the
                        // entry itself, then a two-element MutableObjectList of the first two
                        // entries, then the third entry is appended to that same list.
                        if (existing != null) {
                            if (existing instanceof MutableObjectList) {
                                MutableObjectList list = (MutableObjectList) existing;
                                list.add(value);
                                value = list;
                            } else {
                                Object[] emptyArray = v.o0_2.a;
                                MutableObjectList list = new MutableObjectList(2);
                                list.add(existing);
                                list.add(value);
                                value = list;
                            }
                        }
                        if (isNew != 0) {
                            int insertAt = ~slot;
                            grouped.keys[insertAt] = key;
                            grouped.values[insertAt] = value;
                        } else {
                            grouped.values[slot] = value;
                        }
                    }
                    return new k1.a_2(grouped);
                }
        }
    }
}
