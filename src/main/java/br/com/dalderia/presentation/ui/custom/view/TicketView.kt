package br.com.dalderia.presentation.ui.custom.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The ticket-shaped card around a coupon's code and barcode; its shape comes from the layout's background. */
class TicketView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
