/*
 * Carries the full List<String> type into Jackson, so a JSON array is read as a list of strings.
 */
package app.repository2

import com.fasterxml.jackson.core.type.TypeReference

class StringListTypeReference : TypeReference<List<String>>()
