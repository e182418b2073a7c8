/*
 * Declares a class with no properties, constructor parameters or behavior.
 */
package net.belteto.mobiliz.data.model.request

class NewsRequest
