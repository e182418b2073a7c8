package app.picker

/** The attachment source sheet, under the name the merged click listeners use. */
typealias ImageSourceDialog = app.upload.FileSourceDialog
