/*
 * Profile picture state: a nullable path, null by default, plus a loading flag.
 */
package app.userdata.presentation

data class PicturePresentation(
    var profilePicturePath: String? = null,
    val loadingProfilePicture: Boolean = false
)
