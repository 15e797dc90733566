/*
 * Jackson type token that keeps the List<String> type for reading stored license types.
 */
package app.repository2

import com.fasterxml.jackson.core.type.TypeReference

class LicenseTypeReference : TypeReference<List<String>>()
