// Stand-ins for play-services-tasks' Task and OnCompleteListener as an obfuscated copy names them (tasks.TaskHandle,
// tasks.CompletionListener).
package tasks

interface TaskHandle

interface CompletionListener {
    fun onComplete(extra: TaskHandle)
}
