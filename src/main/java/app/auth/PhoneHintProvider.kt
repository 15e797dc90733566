/*
 * Builds a pending intent that opens the Play services credential hint picker for a phone number
 * or email, and reads the chosen credential's id back from the picker's result intent. fetch
 * builds the request for a contact type, deserialize returns the raw id, and serialize also strips
 * formatting and removes a leading plus sign with up to two digits after it.
 */
package app.auth

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Parcel
import app.contact.ContactRepository
import app.contact.ContactType
import app.util2.AppUtils2
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.common.internal.Preconditions

class PhoneHintProvider(private val context: Context) : ContactRepository {
    override fun fetch(type: ContactType) = getIntentRequest(type)
    override fun deserialize(data: Any?) = getCredentialId(data)

    override fun serialize(credential: Any?): String? {
        return getCredentialId(credential)?.let {
            AppUtils2.stripFormatting(it)
        }?.replace("^\\+[0-99]{0,2}".toRegex(), "")
    }

    /**
     * The picker intent is assembled by hand: the HintRequest is written to a parcel, marshalled
     * to bytes and attached as an extra.
     */
    private fun getIntentRequest(type: ContactType): PendingIntent {
        val config: CredentialPickerConfig = CredentialPickerConfig.Builder().let {
            it.setShowCancelButton(true)
            it.setPrompt(1)
            it.build()
        }
        // Only EMAIL enables email hints and only PHONE_NUMBER enables phone hints; any other type
        // enables neither.
        val scheme = type == ContactType.EMAIL
        val phoneNumber = type == ContactType.PHONE_NUMBER
        // No account types are passed to the request.
        val types = emptyArray<String>()
        val intentRequest: HintRequest = HintRequest.Builder().also {
            it.setPhoneNumberIdentifierSupported(phoneNumber)
            it.setAccountTypes(*types)
            it.setEmailAddressIdentifierSupported(scheme)
            it.setHintPickerConfig(config)
        }.build()
        val client = Credentials.getClient(context)
        val con: Context = client.applicationContext
        Preconditions.checkNotNull(con, "context must not be null")
        val intent: Intent = Intent("com.google.android.gms.auth.api.credentials.PICKER")
            .putExtra("claimedCallingPackage", null as String?)
        val create = Parcel.obtain()
        intentRequest.writeToParcel(create, 0)
        val marshall = create.marshall()
        // marshall has already copied the contents into a byte array, so the parcel can be
        // recycled before those bytes are attached.
        create.recycle()
        intent.putExtra("com.google.android.gms.credentials.HintRequest", marshall)
        return PendingIntent.getActivity(con, 2000, intent, 134217728 or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Returns null when the argument is not an Intent or carries no Credential extra.
     */
    private fun getCredentialId(intent: Any?): String? {
        return ((intent as? Intent)?.getParcelableExtra<Credential?>(Credential.EXTRA_KEY))?.id
    }
}
