package shared

/**
 * The food menu's starting location: none chosen, so the server answers with its first location's
 * menu and the spinner starts on that location.
 */
const val Value = ""
