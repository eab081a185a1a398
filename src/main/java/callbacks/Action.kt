package callbacks

/** A no-argument action, under the name the outlined runnables (androidx.activity b_2, j_2) cast to. */
typealias Action = () -> Unit
