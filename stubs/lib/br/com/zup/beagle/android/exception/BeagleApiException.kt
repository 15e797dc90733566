// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.exception

import br.com.zup.beagle.android.networking.RequestData
import br.com.zup.beagle.android.networking.ResponseData

/**
 * A screen request the server answered with an error; responseData holds its body.
 */
class BeagleApiException(
    val responseData: ResponseData,
    val requestData: RequestData
) : BeagleException("Request to ${requestData.uri} failed with status ${responseData.statusCode}")
