// Stand-in: R8's name for Compose UI's Density, as RendererInvoker's library case 16 hands it on; no job runs it.
package t3

class c_2
