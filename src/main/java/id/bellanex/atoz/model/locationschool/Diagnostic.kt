/*
 * Data holder for a status code, a message and a Unix timestamp, compared by value.
 */
package id.bellanex.atoz.model.locationschool

data class Diagnostic(
    val message: String,
    val status: Int,
    val unix_timestamp: Long
)
