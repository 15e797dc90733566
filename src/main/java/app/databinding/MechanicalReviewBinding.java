/*
 * Connects a star-rating review form to a MechanicalReviewViewModel held in mRatingState. Three
 * dirty bits drive executeBindings: bit 1 when the observed message LiveData changes, bit 2 when a
 * new view model is set, bit 4 for a full refresh. Typing writes into that same LiveData, whose
 * observer sets bit 1, so the next pass refreshes only the comment field. The submit click gathers
 * the pending review, message and star count and hands a sendFeedback call to execute.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import callback.ClickHandler;
import app.mechanical.MechanicalReviewViewModel;
import app.mechanical.FailureHandler;
import app.mechanical.PostFailedAction;
import app.ui.binding3.BindingAdapters;
import app.ui.binding3.TextViewBindingAdaptersKt;

import br.com.dalderia.R;
import br.com.dalderia.domain.model.RatingType;
import br.com.dalderia.domain.model.mechanical.MechanicalPendingReview;
import br.com.dalderia.presentation.ui.custom.view.CustomStarRating;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the comment field to ratingState.getMessage() in both directions and sends the review on
 * submit. The pending review's name fills counterText.
 */
public class MechanicalReviewBinding extends StarRatingBinding implements ClickHandler.Listener {

    /**
     * Views with ids but no binding expressions, kept in slots 4 to 10 of the mapBindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_indicator, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.custom_star_rating, 6);
        sViewsWithIds.put(R.id.ll_rating, 7);
        sViewsWithIds.put(R.id.ti_feedback, 8);
        sViewsWithIds.put(R.id.guideline_left, 9);
        sViewsWithIds.put(R.id.guideline_right, 10);
    }

    /**
     * The single click listener, index 1, attached to submitButton.
     */
    public final View.OnClickListener confirmClickListener;

    public InverseBindingListener feedbackChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ratingState.getMessage().getValue()
            String feedback = TextViewBindingAdapter.getTextString(commentInput);
            // ratingState != null
            boolean feedbackJavaLangObjectNull = false;

            MechanicalReviewViewModel ratingStateReviewViewModel = mRatingState;
            feedbackJavaLangObjectNull = (ratingStateReviewViewModel) != (null);
            if (feedbackJavaLangObjectNull) {

                // getMessage() may return null here, in which case the typed text is dropped, as
                // it is when mRatingState is null.
                MutableLiveData<String> feedback_ = ratingStateReviewViewModel.getMessage();
                feedbackJavaLangObjectNull = (feedback_) != (null);
                if (feedbackJavaLangObjectNull) {
                    // ratingState.getMessage().setValue(feedback)
                    feedback_.setValue(feedback);
                }
            }
        }
    };
    /**
     * Bit 1: message LiveData changed; bit 2: mRatingState replaced; bit 4: full refresh. -1 keeps
     * all pending until invalidateAll stores 4.
     */
    public long dirtyFlags = -1;

    public MechanicalReviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private MechanicalReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the message LiveData.
        super(bindingComponent, root, 1,
                (AppCompatButton) bindings[3],
                (CustomStarRating) bindings[6],
                (AppCompatEditText) bindings[2],
                (Guideline) bindings[9],
                (Guideline) bindings[10],
                (LinearLayout) bindings[7],
                (TextInputLayout) bindings[8],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[5],
                (View) bindings[4]);
        submitButton.setTag(null);
        commentInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        counterText.setTag(null);
        setRootTag(root);
        confirmClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Sends only when mRatingState, its pending review, the message value and the star count are
     * all non-null; any missing piece ends the click silently. The index is not examined since
     * there is one listener.
     */
    @Override
    public final void _internalCallbackOnClick(int index, View view) {
        MechanicalReviewViewModel ratingStateReviewViewModel = mRatingState;

        // Click to confirm comment
        boolean ratingStateReviewViewModelJavaLangObjectNull = (ratingStateReviewViewModel) != (null);
        if (ratingStateReviewViewModelJavaLangObjectNull) {
            MechanicalPendingReview reviewPlace = ratingStateReviewViewModel.getPendingReview();
            if (reviewPlace != null) {
                // Reads the LiveData value, not commentInput, so it sees text only after
                // feedbackChangeListener copied it.
                String reviewComment = ratingStateReviewViewModel.getMessage().getValue();
                if (reviewComment != null) {
                    // The star count goes to sendFeedback together with RatingType.POSITIVE's
                    // name, which is sent whatever the count.
                    Integer reviewStars = ratingStateReviewViewModel.getCount().getValue();
                    if (reviewStars != null) {
                        // Send to review
                        ratingStateReviewViewModel.execute(
                                ratingStateReviewViewModel.getMechanicalUseCase().sendFeedback(reviewComment,
                                        reviewPlace.getPlaceId(), reviewPlace.getId(), reviewStars,
                                        RatingType.POSITIVE.name()),
                                new PostFailedAction(ratingStateReviewViewModel),
                                new FailureHandler(ratingStateReviewViewModel));
                    }
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean ratingStateReviewViewModelJavaLangObjectNull = false;
        String ratingStateFeedbackGetValue = null;
        MechanicalPendingReview ratingStatePendingReview = null;
        String ratingStatePendingReviewName = null;
        MechanicalReviewViewModel ratingState = this.mRatingState;

        // Any bit re-reads the message. Re-registering slot 0 moves observation to a new view
        // model's LiveData, or drops it when mRatingState is null; observation only runs once a
        // lifecycle owner is set on the binding.
        if ((dirtyFlags & 7) != 0) {
            MutableLiveData<String> liveData;

            if (ratingState != null) {
                liveData = ratingState.getMessage();
            }
            else {
                liveData = null;
            }
            updateLiveDataRegistration(0, liveData);

            if (liveData != null) {
                ratingStateFeedbackGetValue = liveData.getValue();
            }

            // The review name depends only on mRatingState, so a message change alone (1 & 6 is 0)
            // skips this lookup.
            if ((dirtyFlags & 6) != 0) {
                ratingStateReviewViewModelJavaLangObjectNull = (ratingState) != (null);

                if (ratingStateReviewViewModelJavaLangObjectNull) {
                    ratingStatePendingReview = ratingState.getPendingReview();
                }

                if (ratingStatePendingReview != null) {
                    // ratingState.pendingReview.name
                    ratingStatePendingReviewName = ratingStatePendingReview.getName();
                }
            }
        }
        // Full refresh only: wires submit, installs the watcher feeding feedbackChangeListener and
        // gives counterText no compound icons with the margin_24 dimension in pixels.
        if ((dirtyFlags & 4) != 0) {
            BindingAdapters.setOnClick(submitButton, confirmClickListener);
            TextViewBindingAdapter.setTextWatcher(commentInput, null, null, null, feedbackChangeListener);
            TextViewBindingAdaptersKt.setCompoundIcons(counterText, null, null,
                    counterText.getResources().getDimension(R.dimen.margin_24));
        }

        // Example: a typed character sets the LiveData, its observer sets bit 1; 1 & 7 is 1 so
        // commentInput refreshes, while 1 & 6 is 0 leaves counterText alone.
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(commentInput, ratingStateFeedbackGetValue);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(counterText, ratingStatePendingReviewName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if ( dirtyFlags != 0 ) {
                return true;
            }
            return false;
        }
    }

    /**
     * Storing 4 satisfies both the 7 and 6 masks, so a full refresh redoes every block.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Stores before setting bit 2, so the rebind re-reads message and review name from the new
     * model.
     */
    @Override
    public void setRatingState(MechanicalReviewViewModel ratingState) {
        this.mRatingState = ratingState;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    /**
     * Only id 195 is accepted; any other id returns false without side effects.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean dataChanged = true;
        if (195 == variableId) {
            setRatingState((MechanicalReviewViewModel) variable);
        }
        else {
            dataChanged = false;
        }
        return dataChanged;
    }

    /**
     * Local field 0 is the message LiveData registered in executeBindings; other ids report no
     * change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRatingStateFeedback((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives as fieldId 0; it sets bit 1 and returns true so a rebind is
     * scheduled.
     */
    private boolean onChangeRatingStateFeedback(MutableLiveData<String> ratingStateFeedback, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

}
