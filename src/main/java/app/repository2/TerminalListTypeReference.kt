/*
 * Keeps List<Terminal> as Jackson type information for reading cached terminals.
 */
package app.repository2

import br.com.dalderia.domain.model.Terminal
import com.fasterxml.jackson.core.type.TypeReference

class TerminalListTypeReference : TypeReference<List<Terminal>>()
