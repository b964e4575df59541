// Alias shim: R8's name for a library class whose a renderlambdas.CaseHandler's library branch (cases 24, 25) reads.
package gd

class f_2(@JvmField val a: Any?)
