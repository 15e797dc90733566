/*
 * Shows a star-rating bottom sheet for a pending mechanical review, backed by
 * MechanicalReviewViewModel. A caller passes the review through setMechanicalPendingReview before
 * the sheet is shown. onViewCreated restores the view model's state, copies the review into it,
 * wires the star taps and starts observing events. Star taps set the view model's count, and its
 * events decide whether the sheet closes.
 */
package br.com.dalderia.presentation.mechanical.review

import android.os.Bundle
import android.view.View
import br.com.dalderia.R
import br.com.dalderia.domain.model.mechanical.MechanicalPendingReview
import br.com.dalderia.presentation.ui.base.BaseBottomSheetDialog
import app.databinding.StarRatingBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.mechanical.MechanicalReviewViewModel
import app.util2.observeValues
import app.ui.util.showErrorDialogForActivity

class MechanicalReviewRatingBottomSheetDialog : BaseBottomSheetDialog<StarRatingBinding>() {
    private val viewModel: MechanicalReviewViewModel by viewModel()

    private var mechanicalPendingReview: MechanicalPendingReview? = null

    override fun getLayoutRes(): Int = R.layout.fragment_mechanical_review_rating_dialog

    private fun bindCustomStarRatingClick() {
        binding.starRating.setClickListener {
            // The tapped value goes straight into the view model's count, and the container is
            // made visible on a tap and never hidden again here.
            viewModel.count.value = it
            binding.container.visibility = View.VISIBLE
        }
    }

    private fun observeData() {
        viewModel.events.observeValues(this) {
            when(it) {
                is MechanicalReviewViewModel.ReviewEvent.Failed -> {
                    // A Failed event still closes the sheet and then runs listenerPositive, while
                    // Started only closes it.
                    dismissAllowingStateLoss()
                    listenerPositive?.invoke()
                }
                is MechanicalReviewViewModel.ReviewEvent.Started -> dismissAllowingStateLoss()
                // The sheet stays open over the error, so the review can be sent again.
                is MechanicalReviewViewModel.ReviewEvent.ShowError -> activity?.showErrorDialogForActivity(it.message)
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setRatingState(viewModel)
        viewModel.restoreState(savedInstanceState)
        // Runs after restoreState, so a review passed through the setter replaces any restored
        // one; when the field is null the view model keeps what restoreState left.
        mechanicalPendingReview?.let { viewModel.pendingReview = it }
        bindCustomStarRatingClick()
        observeData()
    }

    companion object

    /**
     * Returns this for chaining; the field is read only in onViewCreated, so it must be set before
     * the view is created.
     */
    fun setMechanicalPendingReview(mechanicalPendingReview: MechanicalPendingReview): MechanicalReviewRatingBottomSheetDialog {
        this.mechanicalPendingReview = mechanicalPendingReview
        return this
    }
}
