package net.belteto.mobiliz.ui.home.fragment.daldazo

import net.belteto.mobiliz.data.model.daldazo.Items

/** What a tap on a useful link does with the link; the list screen opens it in the browser. */
typealias OpenLinkAction = (Items) -> Unit
