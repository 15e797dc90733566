/*
 * Logging contract that takes a signature tag and a message; warn and info default the tag to
 * "Logger".
 */
package logging

interface Logger {
    fun info2(signature: String, message: String)
    fun warn(signature: String = Logger::class.java.simpleName, message: String)
    fun info(signature: String = Logger::class.java.simpleName, message: String)
    fun error(signature: String, message: String)
}
