/*
 * Declares an empty class that has no fields or behavior.
 */
package net.belteto.mobiliz.data.model.base

class BaseRequest
