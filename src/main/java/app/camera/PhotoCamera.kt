package app.camera

import io.fotoapparat.result.BitmapPhoto
import io.fotoapparat.result.PhotoResult
import io.reactivex.Single

/** The bitmap of a picture the camera took, delivered when the camera has it ready. */
class PhotoCamera {
    fun takeBitmapPicture(result: PhotoResult): Single<BitmapPhoto> = Single.fromCallable { result.toBitmap().await() }
}
