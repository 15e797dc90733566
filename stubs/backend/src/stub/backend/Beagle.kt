// Stand-in for the app's backend server: the place kept for the server-driven UI screens that the
// app loads from the Koin property beagle_url (Backend.beagleUrl, i.e. <url>beagle/...). Those
// screens are another issue's concern; their routes ("GET beagle/...") go in this list.
package stub.backend

internal fun Backend.beagleRoutes(): List<Route> = emptyList()
