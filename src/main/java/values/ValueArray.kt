/*
 * Holds any number of values, each possibly null, passed as varargs into an array.
 */
package values

class ValueArray(vararg val values: Any?)
