// Stand-ins: R8's names for the Compose runtime's saveable group (g_2) and registry entry (e_2) that BranchTask's library
// kind 14 hands to the lazy layout's saveable holder. No job runs it.
package t1

class g_2
class e_2
