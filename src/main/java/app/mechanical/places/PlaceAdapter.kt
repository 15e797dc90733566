/*
 * Shows a paged list of places in which rows whose placeType is HEADER or FOOTER get their own
 * layouts and the rest are place cards. PagingAdapter gets the first say on the view type and
 * builds every holder this class doesn't handle itself. Only when its getItemViewType returns 0
 * does the row's placeType choose the header or footer layout. Clicks leave through clickListener:
 * a card click reports its Place, and a footer click asks to change the location.
 */
package app.mechanical.places

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.base.PagingAdapter
import br.com.dalderia.R
import app.databinding.CardItemBinding3
import app.databinding.TitleOnlyBinding
import databinding.ItemPlaceListFooterBinding
import br.com.dalderia.domain.model.mechanical.Place
import br.com.dalderia.domain.model.mechanical.PlaceType

class PlaceAdapter : PagingAdapter<Place>(PLACE_DIFF) {

    companion object {
        /**
         * onCreateViewHolder routes these values to the header and footer layouts before asking
         * the base class. They must therefore differ from every nonzero type the base class
         * returns.
         */
        private const val TYPE_HEADER = 11
        private const val TYPE_FOOTER = 12

        /**
         * Rows are matched by placeId. Contents compare the whole Place, so a place with the
         * same id is rebound when other fields change.
         */
        private val PLACE_DIFF = object : DiffUtil.ItemCallback<Place>() {
            override fun areItemsTheSame(
                old: Place,
                aNew: Place
            ): Boolean {
                return old.placeId == aNew.placeId
            }

            override fun areContentsTheSame(
                old: Place,
                aNew: Place
            ): Boolean {
                return old == aNew
            }
        }
    }

    /**
     * When this is null, card and footer clicks are dropped.
     */
    var clickListener: PlaceClickListener? = null

    interface PlaceClickListener {
        fun onPlaceSelected(place: Place)
        fun onChangeLocation()
    }

    class PlaceViewHolder(val binding: CardItemBinding3, context: Context) : BaseViewHolder(binding.root)

    class HeaderViewHolder(binding: TitleOnlyBinding) : BaseViewHolder(binding.root) {
        /**
         * The header gets no variables here, so its bindings are applied once when the holder is
         * built.
         */
        init {
            binding.executePendingBindings()
        }
    }

    class FooterViewHolder(binding: ItemPlaceListFooterBinding) : BaseViewHolder(binding.root) {
        init {
            binding.executePendingBindings()
        }
    }

    override fun createItemViewHolder(parent: ViewGroup): BaseViewHolder {
        val binding = DataBindingUtil.inflate<CardItemBinding3>(
            LayoutInflater.from(parent.context),
            R.layout.item_place,
            parent,
            false
        )
        return PlaceViewHolder(binding, parent.context)
    }

    override fun bindItemViewHolder(viewHolder: BaseViewHolder, item: Place, position: Int) {
        val place = item as Place
        // Only place cards get data; any other holder reaching here is left as it is.
        if (viewHolder is PlaceViewHolder) {
            // The listener is captured at bind time, so replacing clickListener later only reaches
            // cards bound after the change.
            val listener = clickListener
            viewHolder.binding.itemBinding.setPlace(place)
            viewHolder.binding.cardView.setOnClickListener(PlaceClickHandler(listener, place))
            // Applies the new place to the views now instead of on the next frame, so a recycled
            // card doesn't briefly show its previous place.
            viewHolder.binding.executePendingBindings()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A nonzero type from the base class wins, and only type 0 is refined by placeType. For
        // example, a HEADER place gives 11 and a FOOTER place gives 12.
        return if (super.getItemViewType(position) != 0) {
            super.getItemViewType(position)
        } else when (getItem(position)?.placeType) {
            PlaceType.HEADER -> {
                TYPE_HEADER
            }
            PlaceType.FOOTER -> {
                TYPE_FOOTER
            }
            else -> super.getItemViewType(position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val binding = DataBindingUtil.inflate<TitleOnlyBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.header_place_list,
                    parent,
                    false
                )
                HeaderViewHolder(binding)
            }
            TYPE_FOOTER -> {
                val binding = DataBindingUtil.inflate<ItemPlaceListFooterBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_place_list_footer,
                    parent,
                    false
                )
                // Unlike the card handler, this lambda reads clickListener at click time, so it
                // follows later changes to the field.
                binding.setClickListener { clickListener?.onChangeLocation() }
                FooterViewHolder(binding)
            }
            else -> {
                // Any other type, cards included, is left to the base class.
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }
}
