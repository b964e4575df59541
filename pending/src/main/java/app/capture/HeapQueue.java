package app.capture;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * A min-heap of long keys addressed by stable handles.
 * When built from raw bytes, the same fields hold the raw request and its header map.
 */
public final class HeapQueue {
	/**
	 * push and swap cast keys, indices and positions to long[] and int[], so an instance built
	 * here supports only getHeadersWithoutContentType, which needs positions to be a TreeMap.
	 */
	public HeapQueue(byte[] raw, int size, String indices, TreeMap positions, int freeHead) {
		Intrinsics.checkNotNullParameter(raw, "raw");
		this.keys = raw;
		this.size = size;
		this.indices = indices;
		this.positions = positions;
		this.freeHead = freeHead;
	}

	/** Insert a value, return its handle. */
	public int push(long key) {
		// keys and indices always double together, e.g. 8 to 16, so they stay the same length.
		// Their initial length must be non-zero.
		if (this.size + 1 > ((long[]) this.keys).length) {
			int newCap = ((long[]) this.keys).length * 2;
			long[] newKeys = new long[newCap];
			int[] newIndices = new int[newCap];
			ArraysKt.copyInto((long[]) this.keys, newKeys, 0, 0, ((long[]) this.keys).length);
			ArraysKt.copyInto((int[]) indices, newIndices, 0, 0, ((int[]) indices).length);
			this.keys = newKeys;
			this.indices = newIndices;
		}

		// Grow position table if the free list has run out
		int pos = this.size;
		this.size = pos + 1;
		// freeHead reaches the table length only when every handle is in use.
		if (this.freeHead >= ((int[]) this.positions).length) {
			int newCap = ((int[]) this.positions).length * 2;
			int[] newPositions = new int[newCap];
			// Link each new slot to the next one as free-list entries
			for (int k = 0; k < newPositions.length; k++) {
				// Every slot is prefilled, then the old part is copied over, e.g. growing 4 to 8
				// leaves slots 4..7 linked to 5, 6, 7, 8. The last link equals the new length and
				// triggers the next growth.
				newPositions[k] = k + 1;
			}
			ArraysKt.copyInto((int[]) this.positions, newPositions, 0, 0, ((int[]) this.positions).length);
			this.positions = newPositions;
		}

		// Take the handle at the head of the free list
		int handle = this.freeHead;

		// positions holds the next free handle for free slots and the heap position for used ones.
		this.freeHead = ((int[]) this.positions)[handle];

		((long[]) this.keys)[pos] = key;
		((int[]) this.indices)[pos] = handle;
		((int[]) this.positions)[handle] = pos;

		int current = pos;
		while (current > 0) {
			// The parent of position i is (i - 1) / 2, e.g. 5 gives 2. Sifting stops once the
			// parent is not larger.
			int parent = ((current - 1) >> 1);
			if (Intrinsics.compare(((long[]) keys)[parent], key) <= 0) {
				break;
			}
			swap(parent, current);
			current = parent;
		}
		return handle;
	}


	public int size;

	public Object keys;
	public Serializable indices;
	public Object positions;
	public int freeHead;

	public LinkedHashMap getHeadersWithoutContentType() {
		TreeMap mutableHeaders = (TreeMap) this.positions;
		LinkedHashMap headersWithoutContentType = new LinkedHashMap();
		for (Map.Entry entry : (Set<Map.Entry>) mutableHeaders.entrySet()) {
			// Content-Type is dropped case-insensitively. The others keep the TreeMap's key order.
			if (!StringsKt.equals((String) entry.getKey(), "Content-Type", true)) {
				headersWithoutContentType.put(entry.getKey(), entry.getValue());
			}
		}
		return headersWithoutContentType;
	}

	/** Swap values at heap positions [i] and [j] in both arrays and the position table. */
	public void swap(int i, int j) {
		long[] heapKeys = (long[]) this.keys;
		int[] heapHandles = (int[]) this.indices;
		int[] posIndex = (int[]) this.positions;

		long tmpKey = heapKeys[i];
		heapKeys[i] = heapKeys[j];
		heapKeys[j] = tmpKey;

		int tmpHandle = heapHandles[i];
		heapHandles[i] = heapHandles[j];
		heapHandles[j] = tmpHandle;

		// Rewrites both entries so that positions[indices[p]] == p still holds.
		posIndex[heapHandles[i]] = i;
		posIndex[heapHandles[j]] = j;
	}

	public HeapQueue() {}
}
