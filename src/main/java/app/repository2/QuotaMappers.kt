package app.repository2

import br.com.dalderia.data.remote.dto.PagingDto
import br.com.dalderia.data.remote.dto.QuotaResultDto
import br.com.dalderia.data.remote.dto.TraderDto
import br.com.dalderia.data.remote.dto.TraderGroupDto
import br.com.dalderia.domain.model.Trader
import br.com.dalderia.domain.model.TraderGroup
import br.com.dalderia.domain.model.quota.QuotaResult

// The quota responses as the domain lists TraderQuotaRepository hands on.

fun PagingDto<TraderGroupDto.Response>.mapToTraderGroupsDomain(): List<TraderGroup> = content.map { it.toTraderGroup() }

fun PagingDto<TraderDto.Response>.mapToTraderDomain(): List<Trader> = content.map { it.toTrader() }

fun QuotaResultDto.Response.mapToQuotaResultDomain(): List<QuotaResult> = toQuotaResult()
