// Alias shim: kotlin.ranges.IntRange under an alias name.
package dc

typealias Range = kotlin.ranges.IntRange
