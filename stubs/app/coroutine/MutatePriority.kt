// Stand-in for Compose foundation's MutatePriority under an alias name.
package app.coroutine

enum class MutatePriority { Default, UserInput, PreventUserInput }
