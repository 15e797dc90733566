package app.repository

import br.com.dalderia.domain.model.Benefit
import ok.h_2

interface BenefitDataSource {

    /**
     * Benefits are looked up by phone number, not by user id.
     */
    fun getBenefits(phone: String): h_2<Benefit>
}
