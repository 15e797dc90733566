/*
 * Fills a chip group with checkable chips built from a list of strings, optionally preceded by an
 * "all" chip that checks or clears every item at once. Styling is read from XML attributes in init
 * and kept in fields, and addChip applies it to each chip it creates. Every chip routes its clicks
 * to onClick. For the all chip, onClick spreads its state over the items. For an item,
 * handleChipToggle keeps the all chip in step, and onClick then reports the item's position
 * without counting the all chip. setChipIcon swaps the trailing icon and its tint to match a
 * chip's checked state, and it is called after each state change.
 */
package br.com.dalderia.presentation.ui.custom.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.View
import br.com.dalderia.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import app.ui.util.getColorCompat
import app.ui.util.getColorStateListCompat
import app.ui.util.getDimension
import app.ui.util.getFont

class CustomChipGroup(context: Context, attrs: AttributeSet?) : ChipGroup(context, attrs), View.OnClickListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    interface AllCheckedListener {
        fun onCheckedChanged(allIsChecked: Boolean)
    }

    interface ItemClickListener {
        fun onChipClicked(position: Int, text: String, isChecked: Boolean)
    }

    private var textColor: ColorStateList? = null

    private var chipBackgroundColor: ColorStateList? = null

    private var strokeColor: ColorStateList? = null

    private var strokeWidth: Float? = null

    private var textSize: Float? = null

    private var chipPadding: Float? = null

    private var closeIcon: Drawable? = null

    private var moreIcon: Drawable? = null

    private var hasItemCheckAll: Boolean = false

    private var itemListener: ItemClickListener? = null

    private var allListener: AllCheckedListener? = null

    private var allChip: Chip? = null

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CustomChipGroup)
            // Attributes are read by styleable index: 2 and 3 give the icons, 6 and 5 the stroke
            // width and color, 8 and 7 the text size and color, 0 the background, and 4 whether an
            // all chip is added.
            typedArray.getDrawable(2)?.let(::setDrawableIconClose)
            typedArray.getDrawable(3)?.let(::setDrawableIconMore)
            setStrokeWidth(typedArray.getDimension(6, DEFAULT_VALUE.toFloat()))
            setStrokeColor(typedArray.getResourceId(5, DEFAULT_VALUE))
            setTextSize(typedArray.getDimension(8, context.getDimension(R.dimen.text_14)))
            setTextColor(typedArray.getResourceId(7, R.color.black))
            setChipBackgroundColor(typedArray.getResourceId(0, R.color.lightGrey))
            setHasItemCheckAll(typedArray.getBoolean(4, false))
            typedArray.recycle()
        }
    }

    /**
     * Gives the end padding for chips with a trailing icon: margin_48 when either icon is set,
     * otherwise null so that addChip falls back to margin_32.
     */
    private fun getChipEndPaddingValue(): Int? {
        return if (closeIcon == null && moreIcon == null) {
            null
        } else {
            context.getDimension(R.dimen.margin_48).toInt()
        }
    }

    private fun setChipBackgroundColor(chipBackgroundColor: Int) {
        this.chipBackgroundColor = context.getColorStateListCompat(chipBackgroundColor)
    }

    private fun setChipIcon(chip: Chip) {
        // Checked chips show closeIcon tinted white and unchecked ones show moreIcon tinted
        // lightGrey. A null icon leaves the chip's current icon in place but the tint still
        // changes.
        if (chip.isChecked) {
            closeIcon?.let { chip.closeIcon = closeIcon }
            chip.setCloseIconTintResource(R.color.white)
        } else {
            moreIcon?.let { chip.closeIcon = moreIcon }
            chip.setCloseIconTintResource(R.color.lightGrey)
        }
        chip.closeIconEndPadding = context.getDimension(R.dimen.margin_24)
    }

    private fun setChipPadding(chipPadding: Float) {
        this.chipPadding = chipPadding
    }

    private fun setDrawableIconClose(drawable: Drawable) {
        this.closeIcon = drawable
    }

    private fun setDrawableIconMore(drawable: Drawable) {
        this.moreIcon = drawable
    }

    private fun setHasItemCheckAll(hasItemCheckAll: Boolean) {
        this.hasItemCheckAll = hasItemCheckAll
    }

    private fun setStrokeColor(strokeColor: Int) {
        this.strokeColor = context.getColorStateListCompat(strokeColor)
    }

    private fun setStrokeWidth(width: Float) {
        this.strokeWidth = width
    }

    private fun setTextColor(textColor: Int) {
        this.textColor = context.getColorStateListCompat(textColor)
    }

    private fun setTextSize(textSize: Float) {
        this.textSize = textSize
    }

    fun setCheckedRange(start: Int, isChecked: Boolean) {
        // Sets every chip from start onward to the same state; children that are not chips and the
        // index past the last child are skipped by isChipAt.
        for (i in start..childCount) {
            if (isChipAt(i)) {
                getChipAt(i).apply {
                    this.isChecked = isChecked
                    setChipIcon(this)
                }
            }
        }
    }

    fun handleChipToggle(chip: Chip) {
        setChipIcon(chip)
        // Unchecking an item while the all chip is checked clears the all chip, and allListener is
        // not notified in that case.
        allChip?.takeIf { allChip -> allChip.isChecked }?.also { allChip ->
            allChip.isChecked = false
            setChipIcon(allChip)
        } ?: allChip?.also { allChip ->
            val checkedCount = (indexOfChild(allChip) + 1..childCount).count { isChipAt(it) && getChipAt(it).isChecked }
            if (checkedCount == childCount - 1) {
                allChip.isChecked = true
                setChipIcon(allChip)
                allListener?.onCheckedChanged(true)
            }
        }
    }

    fun addChip(item: String): Chip {
        val chip: Chip = Chip(context, null, R.attr.chipStyle).apply {
            minHeight = context.getDimension(R.dimen.chip_height).toInt()
            typeface = context.getFont(R.font.regular)
            isCheckedIconVisible = false
            // The trailing icon is shown only when a close icon was configured.
            if (this@CustomChipGroup.closeIcon != null) isCloseIconVisible = true
            isCheckable = true
            text = item
            this@CustomChipGroup.textSize?.let { textSize -> setTextSize(COMPLEX_UNIT_PX, textSize) }
            strokeWidth?.let { strokeWidth -> chipStrokeWidth = strokeWidth }
            strokeColor?.let { strokeColor -> chipStrokeColor = strokeColor }
            textColor?.let { textColor -> setTextColor(textColor) }
            this@CustomChipGroup.chipBackgroundColor?.let { chipBackgroundColor -> this.chipBackgroundColor = chipBackgroundColor }
            rippleColor = context.getColorStateListCompat(R.color.mtrl_choice_chip_ripple_color)
            setChipIcon(this)

            // Tapping the trailing icon acts like tapping the chip, so the chip toggles and the
            // tap reaches onClick.
            setOnCloseIconClickListener { performClick() }

            setOnClickListener(this@CustomChipGroup)

            // Padding order is start, top, end, bottom. When chipPadding is set, it replaces the
            // margin_16 default for top and bottom.
            setPadding(
                context.getDimension(R.dimen.margin_32).toInt(),
                chipPadding?.toInt()
                    ?: context.getDimension(R.dimen.margin_16).toInt(),
                getChipEndPaddingValue()
                    ?: context.getDimension(R.dimen.margin_32).toInt(),
                chipPadding?.toInt()
                    ?: context.getDimension(R.dimen.margin_16).toInt()
            )
        }
        addView(chip)
        return chip
    }

    fun getChipAt(index: Int): Chip = getChildAt(index) as Chip

    fun isChipAt(index: Int): Boolean = getChildAt(index) is Chip

    override fun onClick(v: View?) {
        // Chip is a CompoundButton, so the click has already toggled isChecked when this runs, and
        // the code reads the new state.
        val index = indexOfChild(v)
        val chip = getChipAt(index)
        // Index 0 is the all chip only when one exists, because setItems adds it first.
        if (allChip != null && index == 0) {
            setCheckedRange(index + 1, chip.isChecked)
            setChipIcon(chip)
            allListener?.onCheckedChanged(chip.isChecked)
        } else {
            handleChipToggle(chip)
            // Positions are reported relative to the items list. With an all chip present, child 3
            // is reported as item 2.
            itemListener?.let { listener ->
                listener.onChipClicked(
                    if (allChip != null) index - 1 else index,
                    chip.text.toString(),
                    chip.isChecked
                )
            }
        }
    }

    fun setCheckedItem(itemPos: Int?) {
        if (itemPos == null) return
        // Scans the children for the one at itemPos; if that index holds no chip, nothing changes.
        for (i in 0..childCount) {
            if (i == itemPos && isChipAt(i)) {
                getChipAt(itemPos).apply {
                    isChecked = true
                    setChipIcon(this)
                }
            }
        }
    }

    fun setCheckedItems(itemsPos: List<Int>?) {
        if (itemsPos == null) return
        // Number of item chips, not counting the all chip.
        val adapterCount = if (allChip != null) {
            childCount - 1
        } else {
            childCount
        }
        // When every item is listed, the range starts at 0 so the all chip is checked too.
        // Otherwise each position is shifted by one past the all chip. Only the list size is
        // compared, not the positions themselves.
        if (itemsPos.size == adapterCount) {
            setCheckedRange(0, true)
        } else {
            itemsPos.forEach { itemPos ->
                setCheckedItem(if (allChip != null) itemPos + 1 else itemPos)
            }
        }
    }

    fun setItems(items: List<String>?) {
        if (items == null) return
        if (hasItemCheckAll) {
            val indexAll = addChip(context.getString(R.string.all)).also { chip ->
                setChipIcon(chip)
                // Toggles the "all" chip and applies its state to every following chip
                chip.setOnCloseIconClickListener {
                    chip.isChecked = !chip.isChecked
                    setCheckedRange(indexOfChild(chip) + 1, chip.isChecked)
                    setChipIcon(chip)
                    allListener?.onCheckedChanged(chip.isChecked)
                }
                // Plain taps on the all chip go through the index 0 branch of onClick.
                chip.setOnClickListener(this)
            }
            // From here on, onClick and the reported positions assume the all chip sits at index
            // 0.
            allChip = indexAll
        }
        // Items are appended after any existing children; chips added earlier are not removed.
        items.forEach { addChip(it) }
    }

    fun setListenerAll(listener: AllCheckedListener) {
        this.allListener = listener
    }

    fun setListenerItem(listener: ItemClickListener) {
        this.itemListener = listener
    }

}
