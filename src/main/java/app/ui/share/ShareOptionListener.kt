/*
 * Callback through which the share sheet receives the option the user picked.
 */
package app.ui.share

interface ShareOptionListener {

    fun onShareOptionSelected(item: ShareOption)
}
