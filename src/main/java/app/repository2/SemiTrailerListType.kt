package app.repository2

import br.com.dalderia.domain.model.SemiTrailerModel
import com.fasterxml.jackson.core.type.TypeReference

/**
 * A subclass keeps the generic List<SemiTrailerModel> type at runtime for Jackson.
 */
class SemiTrailerListType : TypeReference<List<SemiTrailerModel>>()
