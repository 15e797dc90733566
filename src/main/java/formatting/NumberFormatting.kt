package formatting

import me.ContractViewHelper

/** This number with [pattern] in Brazilian notation, e.g. 1234.5 with "R$ #,##0.00" gives "R$ 1.234,50". */
fun Double.format(pattern: String): String = ContractViewHelper.formatDecimal(this, pattern)
