/*
 * Names the two barcode formats, CODE_128 and QR_CODE, as enum constants.
 */
package br.com.dalderia.domain.model

enum class BarcodeFormat {
    CODE_128, QR_CODE
}
