/*
 * Immutable record of a numeric id plus a string key and value.
 */
package id.bellanex.atoz.model.locationschool

data class KeyValue(
    val id: Int,
    val key: String,
    val value: String
)
