package net.belteto.mobiliz.ui.home.fragment.corporateDiscount.list

/** The sustainability list is the second corporate discount list model. */
typealias SustainabilityListViewModel = CorporateDiscountListViewModel2
