// Alias shim: R8's name for wrapping an Animatable (renderlambdas.CaseHandler's library branch, case 22).
package g1

fun q(animatable: y.c_2): y.c_2 = animatable
