/*
 * Binds a StateViewModel's title and message to a scrollable details layout with an action button
 * and several labels. Setting the details, or a change to its observed title or message, sets bits
 * in mDirtyFlags and requests a rebind. executeBindings takes those bits and updates only the
 * matching labels. Static setup (click listeners, an underline and compound icons) happens only on
 * a full invalidation. Clicks come back through handleClick, which sends Retry or Idle events to
 * the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.binding3.BindingAdapters;
import app.ui.binding3.TextViewBindingAdaptersKt;
import androidx.appcompat.content.res.AppCompatResources;
import callback.ClickHandler;
import app.viewmodel.StateViewModel;
import br.com.dalderia.R;

public class ScheduledItemBinding extends DetailsBinding implements ClickHandler.Listener {

    /**
     * Slots 5 to 13 hold views that have ids but no binding expressions. mapBindings fills them
     * from this table so the constructor can pass them to the parent.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_pre_scheduled, 5);
        sViewsWithIds.put(R.id.view_indicator, 6);
        sViewsWithIds.put(R.id.iv_icon, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_local, 9);
        sViewsWithIds.put(R.id.tv_trader, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.guideline_left, 12);
        sViewsWithIds.put(R.id.guideline_right, 13);
    }

    /**
     * Bits: 0x1 title changed, 0x2 message changed, 0x4 details replaced, 0x8 full invalidation.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final View.OnClickListener mClickHandler;
    public final View.OnClickListener mClickHandler1;

    public ScheduledItemBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: 0 to 4 come from bound views, with 0 being the NestedScrollView root,
        // and 5 to 13 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ScheduledItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable local fields: the title in slot 0 and the message in slot 1.
        super(bindingComponent, root, 2
                , (AppCompatButton) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (Guideline) bindings[12]
                , (Guideline) bindings[13]
                , (AppCompatImageView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (View) bindings[11]
                , (View) bindings[6]
        );

        actionButton.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        secondaryLabel.setTag(null);
        tertiaryLabel.setTag(null);
        primaryLabel.setTag(null);
        setRootTag(root);
        // listeners
        mClickHandler = new ClickHandler(this, 1);
        // Source id 1 is wired to secondaryLabel and sends Retry. Source id 2 is wired to
        // actionButton and sends Idle.
        mClickHandler1 = new ClickHandler(this, 2);
        // This must run after the handlers exist, because the first pass, on bit 0x8, attaches
        // them.
        invalidateAll();
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // mDetails is read at click time, so a click acts on the latest model. A null model makes
        // the click a no-op.
        switch (sourceId) {
            case 2: {
                StateViewModel details = mDetails;
                if (details != null) {
                    details.getEvents().send(StateViewModel.Event.Idle.INSTANCE);
                }
                break;
            }
            case 1: {
                StateViewModel details = mDetails;
                if (details != null) {
                    details.getEvents().send(StateViewModel.Event.Retry.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so updates arriving during the pass
            // set new bits and schedule another rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StateViewModel details = mDetails;
        String detailsTitle;
        String detailsMessage;
        // 0xf covers any change. Without one, both strings stay null and are not applied.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is title (0x1) plus details (0x4) plus full (0x8). Example: a message-only
            // change (0x2) skips this block and leaves primaryLabel untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> detailsTitleField = null;
                if (details != null) {
                    detailsTitleField = details.getTitle();
                }
                // Registers the title field in slot 0, so its changes return through onFieldChange
                // with id 0.
                updateRegistration(0, detailsTitleField);
                if (detailsTitleField != null) {
                    detailsTitle = detailsTitleField.get();
                } else {
                    detailsTitle = null;
                }
            } else {
                detailsTitle = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> detailsMessageField = null;
                if (details != null) {
                    detailsMessageField = details.getMessage();
                }
                // Registers the message field in slot 1, so its changes return through
                // onFieldChange with id 1.
                updateRegistration(1, detailsMessageField);
                if (detailsMessageField != null) {
                    detailsMessage = detailsMessageField.get();
                } else {
                    detailsMessage = null;
                }
            } else {
                detailsMessage = null;
            }
        } else {
            detailsMessage = null;
            detailsTitle = null;
        }
        // This runs only on a full invalidation. It attaches both listeners, underlines
        // secondaryLabel, and sets start icons with the margin_16 dimension on tertiaryLabel and
        // primaryLabel. setDetails (0x4) does not repeat this.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setClickListener(actionButton, mClickHandler1);
            BindingAdapters.setClickListener(secondaryLabel, mClickHandler);
            TextViewBindingAdaptersKt.setEnableUnderline(secondaryLabel, Boolean.TRUE);
            TextView secondText = this.tertiaryLabel;
            TextViewBindingAdaptersKt.setCompoundIcons(secondText, AppCompatResources.getDrawable(secondText.getContext(), R.drawable.ic_small_local), null,
                    this.tertiaryLabel.getResources().getDimension(R.dimen.margin_16));
            TextView thirdText = this.primaryLabel;
            TextViewBindingAdaptersKt.setCompoundIcons(thirdText, AppCompatResources.getDrawable(thirdText.getContext(), R.drawable.ic_small_business), null,
                    this.primaryLabel.getResources().getDimension(R.dimen.margin_16));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The message goes to tertiaryLabel, while the title goes to primaryLabel below.
            this.tertiaryLabel.setText(detailsMessage);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.primaryLabel.setText(detailsTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 alone matches 0xf, 0xd, 0xe and 0x8, so everything is refreshed.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 195 is the only variable id accepted here. Any other id returns false.
        if (195 == variableId) {
            setDetails((StateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetails(StateViewModel Details) {
        this.mDetails = Details;
        synchronized (this) {
            // Bit 0x4 makes the next pass re-read and re-register both fields of the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These are the slot ids from updateRegistration: 0 title, 1 message. Returning true
        // requests a rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeDetailsTitle((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeDetailsMessage((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeDetailsMessage(ObservableField<String> DetailsMessage, int fieldId) {
        // Only field id 0 from ObservableField.set marks the message dirty. Other ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailsTitle(ObservableField<String> DetailsTitle, int fieldId) {
        // The same rule applies to the title, which marks bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
