/*
 * Suspending wrapper whose only work is awaiting the target's e call.
 */
package app.sync

import app.sync.z2

internal suspend fun runSuspendAction(target: z2) {
    target.e()
}
