/*
 * Immutable value object that bundles two byte buffers, a table of type names, a node count, a
 * navigation flag and a start and end time, with field-by-field equals, hashCode and toString. The
 * constructor stores the buffers and the array exactly as passed, so later changes made by the
 * caller show through.
 */
package app.render;

import java.nio.ByteBuffer;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ShadowUpdate {
    public final ByteBuffer flatBuf;
    public final boolean isNav;
    public final int nodeCount;
    public final long startTime;
    public final long endTime;
    /**
     * propBuf may be null. equals compares it with the null-safe Intrinsics.areEqual and hashCode
     * counts a null as 0, while both dereference flatBuf directly.
     */
    public final ByteBuffer propBuf;
    public final String[] typeTable;

    public ShadowUpdate(ByteBuffer flatBuf, ByteBuffer propBuf, String[] typeTable, int nodeCount, boolean isNav, long startTime, long endTime) {
        this.flatBuf = flatBuf;
        this.propBuf = propBuf;
        this.typeTable = typeTable;
        this.nodeCount = nodeCount;
        this.isNav = isNav;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShadowUpdate)) {
            return false;
        }
        ShadowUpdate shadowUpdate = (ShadowUpdate) obj;
        return this.flatBuf.equals(shadowUpdate.flatBuf) && Intrinsics.areEqual(this.propBuf, shadowUpdate.propBuf) && this.typeTable.equals(shadowUpdate.typeTable) && this.nodeCount == shadowUpdate.nodeCount && this.isNav == shadowUpdate.isNav && this.startTime == shadowUpdate.startTime && this.endTime == shadowUpdate.endTime;
    }

    @Override
    public final int hashCode() {
        // ByteBuffer.hashCode depends on the buffer's remaining bytes. Moving a buffer's position
        // after the update is stored in a hash-based collection therefore changes its hash.
        int flatHash = this.flatBuf.hashCode() * 31;
        ByteBuffer propBuf = this.propBuf;
        return Long.hashCode(this.endTime) + l5.a_2.i(this.startTime, l5.a_2.h(l5.a_2.e(this.nodeCount, (Arrays.hashCode(this.typeTable) + ((flatHash + (propBuf == null ? 0 : propBuf.hashCode())) * 31)) * 31, 31), 31, this.isNav), 31);
    }

    @Override
    public final String toString() {
        String typeTableText = Arrays.toString(this.typeTable);
        boolean nav = this.isNav;
        long start = this.startTime;
        // startTime and endTime are printed under the labels t0 and t1, and the type table is
        // printed by content through Arrays.toString.
        return "ShadowUpdate(flatBuf=" + this.flatBuf + ", propBuf=" + this.propBuf + ", typeTable=" + typeTableText + ", nodeCount=" + this.nodeCount + ", isNav=" + nav + ", t0=" + start + ", t1=" + this.endTime + ")";
    }
}
