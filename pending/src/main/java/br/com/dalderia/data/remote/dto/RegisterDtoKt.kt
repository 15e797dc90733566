@file:JvmName("RegisterDtoKt")

package br.com.dalderia.data.remote.dto

import android.util.Base64

import app.util2.AppUtils

import br.com.dalderia.domain.model.RegisterForm
import br.com.dalderia.domain.model.GarreTro

import java.io.File

import wl.b0_2
import wl.w
import wl.x_2

internal fun File.toBase64(): String {
    // Reads the whole file into memory. NO_WRAP keeps the encoded result free of line breaks.
    return Base64.encodeToString(this.readBytes(), Base64.NO_WRAP)
}

// Wraps the file as a JPEG form-data part named "file"
internal fun File.toRegisterMultipart(): x_2.c_2 {
    return b0_2(this, w.f.b("image/jpeg"))
        .let {
            x_2.c_2.b("file", this.name, it)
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
        date = this.birthDate,
        inputPattern = "dd/MM/yyyy",
        outputPattern = "yyyy-MM-dd"
    ),
    zipCode = cep,
    password = this.password,
    compositions = listOf(garreTro.toGarreTroDtoRequest())
)
