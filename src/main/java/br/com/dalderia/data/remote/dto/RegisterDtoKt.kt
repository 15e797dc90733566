/*
 * Prepares registration data for sending. Files are encoded as Base64 text or wrapped as JPEG
 * multipart parts. The form is mapped into a RegisterDto.Request, with the birth date reformatted
 * from dd/MM/yyyy to yyyy-MM-dd and the single GarreTro wrapped in a one-item list.
 */
@file:JvmName("RegisterDtoKt")

package br.com.dalderia.data.remote.dto

import android.util.Base64

import app.util2.AppUtils

import br.com.dalderia.domain.model.RegisterForm
import br.com.dalderia.domain.model.GarreTro

import java.io.File

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MultipartBody
internal fun File.toBase64(): String {
    // NO_WRAP leaves out line breaks, so the whole file becomes one continuous string. readBytes
    // loads the entire file into memory first.
    return Base64.encodeToString(this.readBytes(), Base64.NO_WRAP)
}

// Wraps the file as a JPEG form-data part named "file"
internal fun File.toRegisterMultipart(): MultipartBody.Part {
    return this.asRequestBody("image/jpeg".toMediaType())
        .let {
            MultipartBody.Part.createFormData("file", this.name, it)
        }
}

internal fun RegisterForm.toRegisterRequest(
    garreTro: GarreTro
) = RegisterDto.Request(
    name = name,
    cpf = cpf,
    license = cnh,
    phoneNumber = this.phoneNumber,
    birthDate = AppUtils.reformatDateDefaults(
        dateValue = this.birthDate,
        pattern = "dd/MM/yyyy",
        outputPattern = "yyyy-MM-dd"
    ),
    zipCode = cep,
    password = this.password,
    compositions = listOf(garreTro.toGarreTroDtoRequest())
)
