/*
 * Maps element type names to ElementRenderer instances in a static map guarded by a read-write
 * lock, so lookups can run in parallel while registration runs alone.
 */
package app.render;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import kotlin.jvm.internal.Intrinsics;

public abstract class RendererRegistry {
    public static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public static final LinkedHashMap<String, ElementRenderer> renderers = new LinkedHashMap<String, ElementRenderer>();

    /**
     * Returns null when no renderer is registered for the type.
     */
    public static ElementRenderer getRenderer(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        readLock.lock();
        try {
            ElementRenderer elementRenderer = (ElementRenderer)renderers.get(type);
            return elementRenderer;
        }
        finally {
            readLock.unlock();
        }
    }

    public static void registerRenderer(String type, ElementRenderer renderer) {
        Intrinsics.checkNotNullParameter(renderer, "renderer");
        ReentrantReadWriteLock reentrantReadWriteLock = lock;
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        // Read holds are released before taking the write lock and restored afterwards.
        int readHoldCount = reentrantReadWriteLock.getWriteHoldCount() == 0 ? reentrantReadWriteLock.getReadHoldCount() : 0;
        for (int released = 0; released < readHoldCount; ++released) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
        writeLock.lock();
        try {
            // A later registration for the same type replaces the earlier renderer.
            renderers.put(type, renderer);
        }
        finally {
            int restored = 0;
            // Read holds are taken again while the write lock is still held, which the lock
            // allows, and only then is the write lock released.
            while (restored < readHoldCount) {
                readLock.lock();
                ++restored;
            }
            writeLock.unlock();
        }
    }
}
