package app.util.enums

/**
 * A list of enum constants in their natural order.
 */
interface EnumEntries<E : Enum<E>> : List<E>
