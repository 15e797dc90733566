/*
 * Concrete binding for a queue-status layout. It maps eight views and accepts three variables: a
 * QueuePosition, a subtitle string and a click listener. Each setter stores its value, sets its
 * own dirty bit, notifies observers and requests a rebind. executeBindings then snapshots and
 * clears the flags under the lock, and updates only the views whose inputs changed. Bit 0x8 means
 * full rebind and is set by invalidateAll. Every mask includes it, so a full rebind runs every
 * block, including the clock-icon setup that runs on no other occasion.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.dalderia.R;
import br.com.dalderia.domain.model.QueuePosition;

import app.ui.binding3.BindingAdapters;
import app.ui.binding3.TextViewBindingAdaptersKt;
import app.resources.DrawableResolver;

public class QueuePositionBinding7 extends QueuePositionBinding6  {

    /**
     * Maps three layout ids to binding slots 5, 6 and 7, so mapBindings can place those views by
     * id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_update_at, 5);
        sViewsWithIds.put(R.id.divider_freight_aggregator, 6);
        sViewsWithIds.put(R.id.hint_text, 7);
    }

    public QueuePositionBinding7(DataBindingComponent bindingComponent, View root) {
        // Eight slots are allocated, matching the highest index, 7, used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private QueuePositionBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (View) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            );
        this.primaryButton.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is not passed to the parent constructor, but its
        // tag is still cleared here.
        ConstraintLayout _boundView0 = (ConstraintLayout) bindings[0];
        _boundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set. Every mask in executeBindings contains 0x8, so
                // the next pass rewrites all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The ids 131, 35 and 104 are the same ones passed to notifyPropertyChanged by the setters
        // below. Any other id returns false, so the caller can tell the variable was not handled
        // here.
        if (131 == variableId) {
            setQueuePosition((QueuePosition) variable);
        }
        else if (35 == variableId) {
            setSubtitle((String) variable);
        }
        else if (104 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQueuePosition(QueuePosition QueuePosition) {
        this.mQueuePosition = QueuePosition;
        synchronized(this) {
            // Bit 0x1 drives the title and detail texts built from vehiclesAhead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // Bit 0x2 drives only the subtitle text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 drives only the primary button's click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock, so a setter called during this pass
        // marks a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QueuePosition queuePosition = mQueuePosition;
        String subtitle = mSubtitle;
        View.OnClickListener clickListener = mClickListener;
        String queuePositionVehiclesAhead = null;
        int queuePositionVehiclesAhead1 = 0;

        // Mask 0x9 is the queuePosition bit 0x1 plus the full-rebind bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null queuePosition leaves the count at 0, so the texts show "0" rather than
                // being cleared. For example, vehiclesAhead() returning 3 yields "3".
                if (queuePosition != null) {
                    // read queuePosition.vehiclesAhead()
                    queuePositionVehiclesAhead1 = queuePosition.vehiclesAhead();
                }

                // read String.valueOf(queuePosition.vehiclesAhead())
                queuePositionVehiclesAhead = String.valueOf(queuePositionVehiclesAhead1);
        }
        // Mask 0xc is the listener bit 0x4 plus the full-rebind bit. A null listener is handed to
        // bindClickListener as is.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.bindClickListener(this.primaryButton, clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The title receives the count string together with singular and plural string
            // resources; setSingularOrPlural chooses which one applies. The detail text shows the
            // bare count.
            TextViewBindingAdaptersKt.setSingularOrPlural(this.titleText, queuePositionVehiclesAhead, this.titleText.getResources().getString(R.string.queue_home_vehicle_ahead), this.titleText.getResources().getString(R.string.queue_home_vehicles_ahead));
            TextViewBindingAdapter.setText(this.detailText, queuePositionVehiclesAhead);
        }
        // Mask 0xa is the subtitle bit 0x2 plus the full-rebind bit.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        // This block runs only on a full rebind because its inputs are fixed resources: a clock
        // drawable and a dimension for its size.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdaptersKt.setCompoundIcons(this.subtitleText, DrawableResolver.getDrawable(this.subtitleText.getContext(), R.drawable.ic_clock_orange), null, this.subtitleText.getResources().getDimension(R.dimen.queue_position_icon_clock_size));
        }
    }
    /**
     * Starts with all bits set, so a binding is reported as pending. The constructor's
     * invalidateAll then narrows it to 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): queuePosition
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
