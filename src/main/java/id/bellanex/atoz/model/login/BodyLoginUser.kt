/*
 * Holds a username and password; both default, so callers may omit either.
 */
package id.bellanex.atoz.model.login

data class BodyLoginUser(
    val username: String = "",
    val password: String = "",
)
