// The HTTP POST branch of app.beagle.CallbackDispatcher.apply (any kind without its own branch):
// a copy of the datatransport library's CCT backend under obfuscated names (uc.b_2, nh.d_2, vc.*,
// c.c_2) that no served library exposes. It waits here, as the first commit wrote it; nothing in
// the app gives CallbackDispatcher such a kind.
package app.beagle

            else -> (target as uc.b_2).let { `this` ->
                val request = p0 as uc.b_2.a_2
                c.c_2.f(
                    "CctTransportBackend",
                    "Making request to: %s",
                    request.a
                )
                val urlConnection =
                    request.a.openConnection() as HttpURLConnection
                // The connect timeout is fixed at 30 s, while the read timeout comes from the
                // target.
                urlConnection.connectTimeout = 30000
                urlConnection.readTimeout = `this`.g
                urlConnection.doOutput = true
                // Redirects are not followed, so a 301, 302 or 307 reaches the check below and is
                // returned with its Location.
                urlConnection.instanceFollowRedirects = false
                urlConnection.requestMethod = "POST"
                urlConnection.setRequestProperty(
                    "User-Agent",
                    String.format(
                        "datatransport/%s android/",
                        "3.1.2"
                    )
                )
                urlConnection.setRequestProperty(
                    "Content-Encoding",
                    "gzip"
                )
                urlConnection.setRequestProperty(
                    "Content-Type",
                    "application/json"
                )
                urlConnection.setRequestProperty(
                    "Accept-Encoding",
                    "gzip"
                )
                val json = request.c
                // The key header is sent only when request.c is present.
                if (json != null) {
                    urlConnection.setRequestProperty("X-Goog-Api-Key", json)
                }

                // Failures while connecting or writing become status codes instead of exceptions.
                // ConnectException and UnknownHostException are IOExceptions, so they must be
                // caught before IOException, or they would be reported as 400 instead of 500.
                try {
                    // The inner use closes the gzip stream first, which writes the gzip trailer
                    // before the connection's stream is closed.
                    urlConnection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { gZIPOutputStream ->
                            (`this`.a as nh.d_2).b(
                                request.b,
                                BufferedWriter(
                                    OutputStreamWriter(
                                        gZIPOutputStream
                                    )
                                )
                            )
                        }
                    }
                } catch (e: ConnectException) {
                    c.c_2.k(
                        "CctTransportBackend",
                        "Couldn't open connection, returning with 500",
                        e
                    )
                    return@let uc.b_2.b_3(500, null, 0L)
                } catch (e: UnknownHostException) {
                    c.c_2.k(
                        "CctTransportBackend",
                        "Couldn't open connection, returning with 500",
                        e
                    )
                    return@let uc.b_2.b_3(500, null, 0L)
                } catch (e: EncodingException) {
                    c.c_2.k(
                        "CctTransportBackend",
                        "Couldn't encode request, returning with 400",
                        e
                    )
                    return@let uc.b_2.b_3(400, null, 0L)
                } catch (e: IOException) {
                    c.c_2.k(
                        "CctTransportBackend",
                        "Couldn't encode request, returning with 400",
                        e
                    )
                    return@let uc.b_2.b_3(400, null, 0L)
                }
                // Exceptions from this point on are not caught here and propagate to the caller.
                val responseCode = urlConnection.responseCode
                c.c_2.q(
                    "CctTransportBackend",
                    "Status Code: $responseCode"
                )
                val h1 = "CctTransportBackend"
                val h2 = "Content-Type: " + urlConnection.getHeaderField("Content-Type")
                c.c_2.q(h1, h2)
                val h3 = "CctTransportBackend"
                val h4 = "Content-Encoding: " + urlConnection.getHeaderField("Content-Encoding")
                c.c_2.q(h3, h4)
                if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                    return@let uc.b_2.b_3(
                        responseCode, URL(
                            urlConnection.getHeaderField("Location")
                        ), 0L
                    )
                }
                // Any status other than 200 or a handled redirect returns just the code.
                if (responseCode != 200) {
                    return@let uc.b_2.b_3(responseCode, null, 0L)
                }
                urlConnection.inputStream.use { bufferedInputStream ->
                    val inputStream: InputStream =
                        if ("gzip" == urlConnection.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(bufferedInputStream)
                        } else {
                            bufferedInputStream

                        }
                    inputStream.use { inputStream ->
                        return@use uc.b_2.b_3(
                            responseCode, null,
                            (vc.s_2.a(
                                BufferedReader(
                                    InputStreamReader(
                                        inputStream
                                    )
                                )
                            ) as vc.m_2).a

                        )
                    }
                }
            }
