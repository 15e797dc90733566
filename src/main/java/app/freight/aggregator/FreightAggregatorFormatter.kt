/*
 * Turns freight payment data and content lists into display strings, taking the text from the
 * given Context's string resources; both helpers are stateless and exposed as Java static methods.
 */
package app.freight.aggregator

import android.content.Context
import app.util2.formatCurrency
import br.com.dalderia.R
import br.com.dalderia.domain.model.freight.FreightAggregatorPaymentInfo
import br.com.dalderia.domain.model.freight.PaymentType
import kotlin.jvm.JvmStatic

class FreightAggregatorFormatter
{
    companion object
    {
        @JvmStatic
        fun formatPriceLabel(context: Context, paymentInfo: FreightAggregatorPaymentInfo?): String {
            // A null paymentInfo makes priceType null, so it falls to the empty-string branch;
            // inside the named branches paymentInfo is known to be non-null.
            return when (paymentInfo?.priceType) {
                // TON puts the formatted price into the freight_aggregator_price template, while
                // MONEY below returns the same formatted amount on its own.
                PaymentType.TON -> {
                    context.getString(
                        R.string.freight_aggregator_price,
                        paymentInfo.price.formatCurrency("R$ #,##0.00")
                    )
                }

                PaymentType.MONEY -> {
                    paymentInfo.price.formatCurrency("R$ #,##0.00")
                }

                PaymentType.TO_BE_DISCUSSED -> {
                    context.getString(R.string.freight_aggregator_no_price)
                }

                else -> ""
            }
        }

        @JvmStatic
        fun joinContentList(
            context: Context,
            contentList: List<String>?,
            showHeader: Boolean
        ): String {
            // Null and empty lists both give the no-content message.
            return if (contentList.isNullOrEmpty()) {
                context.getString(R.string.freight_aggregator_no_content_list)
            } else {
                // The default separator is a comma and a space, so ["Soy", "Corn"] becomes "Soy,
                // Corn".
                val content = contentList.joinToString(
                    transform = { it }
                )
                if (showHeader) {
                    context.getString(
                        R.string.freight_aggregator_with_content_list,
                        content
                    )
                } else {
                    content
                }
            }
        }
    }
}
