package helper

/**
 * Handed to the request interceptors with the app's request settings; they call no member of it.
 */
class AppUri
