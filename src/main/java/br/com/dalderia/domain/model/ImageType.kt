/*
 * Distinguishes picture images from license images as two enum constants.
 */
package br.com.dalderia.domain.model

enum class ImageType {
    PICTURE, LICENSE
}
