/*
 * Reads a whole stream into one byte array by filling a queue of growing chunks and joining them
 * at the end. toByteArray stops when a chunk comes back short, which means the stream ended, and
 * hands the queue and byte count to concatBuffers. That method returns the first chunk as is when
 * it alone holds every byte.
 */
package app.io;

import app.support.FontProviderLoader;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreamUtils {
    static {
        new ByteStreamSupport();
    }

    public static byte[] concatBuffers(ArrayDeque arrayDeque, int totalLength) {
        if (arrayDeque.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[]) arrayDeque.remove();
        if (first.length == totalLength) {
            return first;
        }
        // Later chunks fill the tail of a copy of the first; the last one is usually partial, so
        // only min(remaining, length) bytes of it are taken.
        int remaining = totalLength - first.length;
        byte[] result = Arrays.copyOf(first, totalLength);
        while (remaining > 0) {
            byte[] next = (byte[]) arrayDeque.remove();
            int count = Math.min(remaining, next.length);
            System.arraycopy(next, 0, result, totalLength - remaining, count);
            remaining -= count;
        }
        return result;
    }

    public static byte[] toByteArray(InputStream inputStream) throws IOException {
        int read;
        ArrayDeque arrayDeque = new ArrayDeque(20);
        // highestOneBit(0) is 0, so sizing always starts at 128 and grows 128, 512, 2048, 8192
        // before switching to doubling.
        int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int total = 0;
        while (total < 2147483639) {
            int chunkSize = Math.min(bufferSize, 2147483639 - total);
            byte[] chunk = new byte[chunkSize];
            arrayDeque.add(chunk);
            int offset = 0;
            while (offset < chunkSize && (read = inputStream.read(chunk, offset, chunkSize - offset)) != -1) {
                offset += read;
                total += read;
            }
            if (offset < chunkSize) {
                return concatBuffers(arrayDeque, total);
            }
            long current = bufferSize;
            // Grow quickly while small, then double
            bufferSize = FontProviderLoader.clampToInt(current * (current < 4096 ? 4 : 2));
        }
        // At the size cap, one extra read tells an exactly full stream apart from one that is too
        // large.
        if (inputStream.read() == -1) {
            return concatBuffers(arrayDeque, 2147483639);
        }
        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }

}
