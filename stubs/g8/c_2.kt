// Alias shim: R8's name for a library class that renderlambdas.CaseHandler's library branch (case 23) passes through.
package g8

class c_2
