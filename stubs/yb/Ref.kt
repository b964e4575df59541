// Alias shim: R8's names for kotlin.jvm.internal.Ref (FloatRef, BooleanRef, ObjectRef); their element is b.
package yb

typealias s_2 = kotlin.jvm.internal.Ref.FloatRef
typealias r_2 = kotlin.jvm.internal.Ref.BooleanRef
typealias v_2<T> = kotlin.jvm.internal.Ref.ObjectRef<T>
