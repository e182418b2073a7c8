package app.dialog

/**
 * Set on the request form's binding: while one is set, the header's detail button opens the
 * header labels and values in a dialog.
 */
class ConfirmDetailPresenter
