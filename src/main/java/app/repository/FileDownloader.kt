/*
 * Checks for a file that is already local, or downloads one as a Single<File>.
 */
package app.repository

import io.reactivex.Single
import java.io.File
import java.io.OutputStream

interface FileDownloader {
    fun isFileAlreadyDownloaded(fileName: String, fileExtension: String) : Boolean
    /**
     * writeFunc receives an OutputStream and returns a Boolean.
     */
    fun downloadFile(fileUrl: String, writeFunc: (OutputStream) -> Boolean): Single<File>
}
