// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.networking

import android.os.Parcel
import android.os.Parcelable
import java.net.URI

/**
 * One request for a server-driven screen. url is the path or address the app asks for; uri is
 * the full address the request goes to, filled from url and the config's baseUrl when the
 * screen is loaded (see urlbuilder.UrlBuilder). Parcelable, so it travels in an Intent's
 * extras (BeagleActivity.bundleOf).
 */
data class RequestData(
    val uri: URI,
    val method: HttpMethod = HttpMethod.GET,
    val headers: Map<String, String> = mapOf(),
    val body: String? = null,
    val url: String = "",
    val httpAdditionalData: HttpAdditionalData = HttpAdditionalData(method, headers, body)
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uri.toString())
        parcel.writeString(method.name)
        parcel.writeInt(headers.size)
        headers.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeString(value)
        }
        parcel.writeString(body)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RequestData> {
            override fun createFromParcel(parcel: Parcel): RequestData {
                val uri = URI.create(parcel.readString().orEmpty())
                val method = HttpMethod.valueOf(parcel.readString() ?: HttpMethod.GET.name)
                val headers = (0 until parcel.readInt()).associate {
                    parcel.readString().orEmpty() to parcel.readString().orEmpty()
                }
                val body = parcel.readString()
                return RequestData(uri, method, headers, body, parcel.readString().orEmpty())
            }

            override fun newArray(size: Int): Array<RequestData?> = arrayOfNulls(size)
        }
    }
}
