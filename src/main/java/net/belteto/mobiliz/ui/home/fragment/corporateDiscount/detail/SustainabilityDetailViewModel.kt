package net.belteto.mobiliz.ui.home.fragment.corporateDiscount.detail

/** The sustainability detail is the corporate discount detail-list model. */
typealias SustainabilityDetailViewModel = CorporateDiscountDetailListViewModel
