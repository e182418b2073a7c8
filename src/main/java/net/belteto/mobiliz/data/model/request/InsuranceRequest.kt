/*
 * Carries one integer choice and two boolean flags as private constructor values.
 */
package net.belteto.mobiliz.data.model.request

class InsuranceRequest(
    private val choice: Int,
    private val checked1: Boolean,
    private val checked2: Boolean
)
