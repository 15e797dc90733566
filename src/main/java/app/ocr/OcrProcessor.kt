package app.ocr

import io.fotoapparat.preview.Frame

/** A processor of the OCR camera's preview frames; OcrTakePhotoActivity holds one, none is set. */
typealias OcrProcessor = (Frame) -> Unit
