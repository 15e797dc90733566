/*
 * Closed set of one-off UI requests for the user data screen; EventHandler maps each subclass to a
 * dialog or a screen launch.
 */
package app.userdata.presentation

sealed class UserDataEvent{
    data class ShowErrorDialog(val message: String) : UserDataEvent()
    object ShowEditConfirmation : UserDataEvent()
    data class OpenPictureProviderDialog(val showDelete: Boolean) : UserDataEvent()
    data class OpenGallery(val fileName: String) : UserDataEvent()
    data class OpenCamera(val fileName: String, val selfieCamera: Boolean) : UserDataEvent()
}
