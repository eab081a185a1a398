package lambda

/** A composable group's three-argument function, under the name the outlined helpers use. */
typealias GroupLambda = (runtime.ScopeHolder, runtime.GroupRecorder, Int) -> Unit
