/*
 * Pairs this package's Diagnostic with a single KeyValue entry in one value object.
 */
package id.bellanex.atoz.model.locationschool

data class LocationSchoolResponse(
    val diagnostic: Diagnostic,
    val keyValue: KeyValue
)
