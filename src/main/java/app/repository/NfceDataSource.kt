/*
 * Loads an Nfce and decodes an image buffer to a String.
 */
package app.repository

import br.com.dalderia.domain.model.cashback.Nfce

interface NfceDataSource {
    suspend fun getNfce(uid: String, product: Int): Nfce
    /**
     * width, offset and length describe the region of bArr to decode.
     */
    suspend fun decodeNfceImage(bArr: ByteArray, width: Int, offset: Int, length: Int): String
}
