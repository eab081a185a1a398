package dialogs

/** The close button of a dialog, under the name the outlined helpers use (it is DialogCloseClickListener). */
typealias DialogClickListener = DialogCloseClickListener
