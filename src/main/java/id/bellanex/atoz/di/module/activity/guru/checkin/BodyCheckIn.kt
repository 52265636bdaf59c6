/*
 * A value type made of id, idGuru and waktu; data class equality compares all three.
 */
package id.bellanex.atoz.di.module.activity.guru.checkin

data class BodyCheckIn(val id: Int, val idGuru: String, val waktu: Long)
