package app.tasks

/** A finished task as TaskCallback receives it. */
interface TaskHandle

/** Continues work once a task has finished. */
interface TaskCallback {
    fun onResult(input: TaskHandle): Any?
}

/** Runs once a token task has succeeded. */
interface SuccessListener {
    fun triggerTokenSync(event: Any?)
}
