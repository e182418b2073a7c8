package app.login.lambdas

class DismissDialogLambda private constructor() : (Any?) -> Any? {
    companion object {
        val instance = DismissDialogLambda()
    }

    override fun invoke(p0: Any?): Any? {
        val dialog = p0 as k.c
        dialog.dismiss()
        return Unit
    }
}
