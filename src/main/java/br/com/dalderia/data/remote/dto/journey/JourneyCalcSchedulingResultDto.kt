package br.com.dalderia.data.remote.dto.journey

sealed class JourneyCalcSchedulingResultDto {

    /**
     * Same fields as JourneyAetPermissionDto.Response, but this type offers no conversion to
     * SyroVexResult.
     */
    data class Response(
        val id: String,
        val minimumEta: String,
        val terminalDescription: String
    ) : JourneyCalcSchedulingResultDto()
}
