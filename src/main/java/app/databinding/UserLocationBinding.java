/*
 * Concrete binding for a location confirmation panel over a map. setTitle selects the primary and
 * secondary texts and falls back to resource strings when the title is empty. The two buttons post
 * a confirm or decline event to the ConfirmLocationViewModel, which is read only when a click
 * arrives. Setters mark dirtyFlags and request a rebind, and executeBindings clears the flags
 * under the lock and updates only what changed; listeners and compound icons are applied once per
 * full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.dalderia.R;
import br.com.dalderia.domain.model.UserLocation;

import com.google.android.gms.maps.MapView;

import app.ui.binding3.BindingAdapters;
import app.ui.binding3.TextViewBindingAdaptersKt;
import callback.ClickHandler;
import extensions.ViewModelExtensionsKt;
import location2.ConfirmLocationViewModel;

public class UserLocationBinding extends MapDetailBinding implements ClickHandler.Listener {

    public static final SparseIntArray viewIdMap;

    static {
        // These five views are located by id and placed in slots 5 to 9 of the ten-slot array that
        // mapBindings returns. Slots 0 to 4 come from the layout's binding tags.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view_indicator, 5);
        viewIdMap.put(R.id.iv_location, 6);
        viewIdMap.put(R.id.fragment_map, 7);
        viewIdMap.put(R.id.guideline_left, 8);
        viewIdMap.put(R.id.guideline_right, 9);
    }

    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    /**
     * Bit 0x1 means the map model changed, 0x2 the title changed and 0x4 a full invalidation. The
     * starting value of -1 marks everything dirty until invalidateAll narrows it to 0x4.
     */
    public long dirtyFlags = -1L;

    public UserLocationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private UserLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatButton) bindings[4],
                (AppCompatButton) bindings[3],
                (MapView) bindings[7],
                (Guideline) bindings[8],
                (Guideline) bindings[9],
                (AppCompatImageView) bindings[6],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1],
                (View) bindings[5]);
        // The root ConstraintLayout in slot 0 has no field of its own, so its tag is cleared
        // through the array along with the bound views.
        leftButton.setTag(null);
        rightButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        primaryText.setTag(null);
        secondaryText.setTag(null);
        setRootTag(root);
        // Id 2 goes to the left button and posts DeclineLocation. Id 1 goes to the right button and
        // confirms the location.
        firstClickListener = new ClickHandler(this, 2);
        secondClickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // A confirm is posted only when both the model and its user location are non-null. The
            // location is converted with toLatLng and carried inside the ConfirmLocation event.
            case 1:
                ConfirmLocationViewModel localModel = mMapModel;
                boolean localModelJavaLangObjectNull = (localModel) != (null);
                if (localModelJavaLangObjectNull) {
                    UserLocation userLocation = localModel.getUserLocation();
                    boolean userLocationJavaLangObjectNull = (userLocation) != (null);
                    if (userLocationJavaLangObjectNull) {
                        localModel.getConfirmLocationEvent().postValue(new ConfirmLocationViewModel.ConfirmLocationEvent.ConfirmLocation(ViewModelExtensionsKt.toLatLng(userLocation)));
                    }
                }
                break;
            case 2:
                ConfirmLocationViewModel model = mMapModel;
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.getConfirmLocationEvent().postValue(ConfirmLocationViewModel.ConfirmLocationEvent.DeclineLocation.INSTANCE);
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String primaryTextJavaLangObjectTitle = null;
        boolean javaLangStringTitleIsEmpty = false;
        java.lang.String title = this.mTitle;
        java.lang.String secondaryTextJavaLangObjectTitleJavaLangStringEmpty = null;

        // Mask 0x6 matches a new title or a full invalidation. A new map model alone (0x1) updates
        // no view, because the model is read at click time.
        if ((dirtyFlags & 0x6) != 0) {


            // A null title skips isEmpty and counts as non-empty, so the primary text becomes null
            // and the secondary text becomes user_location_title.
            if (title != null) {
                // read title.isEmpty()
                javaLangStringTitleIsEmpty = title.isEmpty();
            }
            if ((dirtyFlags & 0x6) != 0) {
                if (javaLangStringTitleIsEmpty) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }


            // read title.isEmpty() ? @string/user_location_title_empty_address : @string/user_location_title
            secondaryTextJavaLangObjectTitleJavaLangStringEmpty = javaLangStringTitleIsEmpty ? secondaryText.getResources().getString(R.string.user_location_title_empty_address) : secondaryText.getResources().getString(R.string.user_location_title);
        }
        // For example, an empty title "" shows user_location_empty_address as the primary text and
        // user_location_title_empty_address as the secondary text. A non-empty title is shown as
        // is, above user_location_title.
        if ((dirtyFlags & 0x6) != 0) {

                // read title.isEmpty() ? @string/user_location_empty_address : title
                primaryTextJavaLangObjectTitle = javaLangStringTitleIsEmpty ? primaryText.getResources().getString(R.string.user_location_empty_address) : title;
        }
        // The click listeners and the setCompoundIcons call with the margin_24 dimension depend on
        // no variable, so they run only on a full invalidation.
        if ((dirtyFlags & 0x4) != 0) {

            BindingAdapters.setOnClick(this.leftButton, this.firstClickListener);
            BindingAdapters.setOnClick(this.rightButton, this.secondClickListener);

            TextViewBindingAdaptersKt.setCompoundIcons(this.primaryText, null, null, this.primaryText.getResources().getDimension(R.dimen.margin_24));
        }
        if ((dirtyFlags & 0x6) != 0) {

            TextViewBindingAdapter.setText(this.primaryText, primaryTextJavaLangObjectTitle);
            TextViewBindingAdapter.setText(this.secondaryText, secondaryTextJavaLangObjectTitleJavaLangStringEmpty);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set, and every mask in executeBindings includes 0x4, so all view updates
            // run on the next pass.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * The constructor passes an observed-field count of 0, so no field change can trigger a rebind
     * here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(java.lang.String title) {
        // The value is stored before the bit is set, so the scheduled pass reads the new title.
        // The id 5 reported below is the id setVariable maps to setTitle, and setMapModel reports
        // 195 in the same way.
        this.mTitle = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setMapModel(ConfirmLocationViewModel mapModel) {
        this.mMapModel = mapModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    /**
     * Unknown ids return false so the caller knows the variable was not applied, and a value of
     * the wrong type fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (195 == variableId) {
            setMapModel((ConfirmLocationViewModel) variable);
        } else if (5 == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            return false;
        }
        return true;
    }
}
