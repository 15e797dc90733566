/*
 * Binds a user-data form screen. It has a gradient toolbar, an avatar with a picture button and a
 * progress bar, an included form section, a save button with a loading state, and an error bar
 * with a retry action. Four setters each store one presentation object and set their own dirty
 * bit. The three included bindings report changes through onFieldChange with bits of their own.
 * executeBindings snapshots and clears the flags and works out view values in groups by mask: 0x88
 * for the loading state, 0x90 for the picture state, 0xc0 for the form data and 0x80 for fixed
 * setup. It pushes each group only when its mask matches, then runs each child's pending bindings.
 * The view model passed in as the empty state is used only by handleClick, which routes all five
 * click ids to it.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.dalderia.R;

public class ProfileFormBindingImpl extends ServiceDetailBinding implements callback.ClickHandler.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Eleven slots. The root holds the toolbar include in slot 8 and the page-error include in
        // slot 10, the form include inside slot 2 sits in slot 9, and the remaining slots are
        // tagged views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_gradient", "view_page_error"},
            new int[] {8, 10},
            new int[] {R.layout.view_toolbar_gradient, br.com.dalderia.R.layout.view_page_error});
        sIncludes.setIncludes(2, 
            new String[] {"item_user_data_form"},
            new int[] {9},
            new int[] {br.com.dalderia.R.layout.item_user_data_form});
    }

    // holder for the data flag
    public long mDirtyFlags = -1;

    public final android.widget.ProgressBar avatarProgress;
    public final android.widget.ProgressBar loadingProgress;

    public ProfileFormBindingImpl(
            @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, null));
    }
    private ProfileFormBindingImpl(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final android.view.View root,
            final Object[] bindings
    ) {
        // Three local field ids are reserved, one per included binding, matching cases 0 to 2 of
        // onFieldChange.
        super(bindingComponent,
            root,
            3,
            (androidx.appcompat.widget.AppCompatButton) bindings[5],
            (br.com.dalderia.presentation.ui.custom.view.ProgressButton) bindings[6],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
            (FormFieldsBinding) bindings[9],
            (androidx.appcompat.widget.AppCompatImageView) bindings[3],
            (androidx.core.widget.NestedScrollView) bindings[1],
            (ButtonCardBinding) bindings[10],
            (ToolbarBinding3) bindings[8]
        );
        this.submitButton.setTag(null);
        this.progressButton.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.headerLayout);
        this.iconView.setTag(null);
        final androidx.coordinatorlayout.widget.CoordinatorLayout rootrootOverride =
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        rootrootOverride.setTag(null);
        avatarProgress = (android.widget.ProgressBar) bindings[4];
        this.avatarProgress.setTag(null);
        loadingProgress = (android.widget.ProgressBar) bindings[7];
        this.loadingProgress.setTag(null);
        this.scrollView.setTag(null);
        setContainedBinding(this.bottomBar);
        setContainedBinding(this.toolbar);

        setRootTag(root);
        // Five handlers share this binding as listener, and their ids 1 to 5 are the cases of
        // handleClick. They must exist before invalidateAll, because the first pass attaches them.
        mRetryClickListener = new callback.ClickHandler(this, 5);
        mEditNameClickListener = new callback.ClickHandler(this, 3);
        mPictureClickListener = new callback.ClickHandler(this, 1);
        mSaveClickListener = new callback.ClickHandler(this, 4);
        mAvatarClickListener = new callback.ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x80 is the full refresh. It is part of every mask in executeBindings, so a full
            // pass recomputes every group and also sets up the fixed listeners and strings.
            mDirtyFlags = 0x80L;
        }
        // Children are invalidated too, because hasPendingBindings consults each of them.
        toolbar.invalidateAll();
        headerLayout.invalidateAll();
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (125 == variableId) {
            setContentState((app.userdata.presentation.LoadingState) variable);
        }
        else if (119 == variableId) {
            setButtonState((app.userdata.presentation.PicturePresentation) variable);
        }
        else if (195 == variableId) {
            setEmptyState((app.userdata.presentation.UserDataViewModel) variable);
        }
        else if (51 == variableId) {
            setFooterState((app.userdata.presentation.FormPresentation) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContentState(@Nullable final app.userdata.presentation.LoadingState ContentState) {
        this.mContentState = ContentState;
        synchronized(this) {
            // Bit 0x8 marks the loading state, which is read under mask 0x88.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setButtonState(@Nullable final app.userdata.presentation.PicturePresentation ButtonState) {
        this.mButtonState = ButtonState;
        synchronized(this) {
            // Bit 0x10 marks the picture state, which is read under mask 0x90.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setEmptyState(@Nullable final app.userdata.presentation.UserDataViewModel EmptyState) {
        this.mEmptyState = EmptyState;
        synchronized(this) {
            // Bit 0x20 is not part of any mask in executeBindings, because this object is only
            // read when a click arrives.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    @Override
    public void setFooterState(@Nullable final app.userdata.presentation.FormPresentation FooterState) {
        this.mFooterState = FooterState;
        synchronized(this) {
            // Bit 0x40 marks the form data, which is pushed under mask 0xc0.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBar((ButtonCardBinding) object, fieldId);
            case 1 :
                return onChangeHeaderLayout((FormFieldsBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((ToolbarBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomBar(final ButtonCardBinding BottomBar, final int fieldId) {
        // field id 0 stands for a change of the whole binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Child bits 0x1, 0x2 and 0x4 lie outside every mask, so a child change only
                    // keeps hasPendingBindings true and lets the next pass run that child's
                    // bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLayout(final FormFieldsBinding HeaderLayout, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(final ToolbarBinding3 Toolbar, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.userdata.presentation.LoadingState contentState = mContentState;
        app.userdata.presentation.PicturePresentation buttonState = mButtonState;
        app.userdata.presentation.FormPresentation footerState = mFooterState;
        boolean contentStateData;
        boolean contentStateLoading;
        boolean contentStateButtonVisible;
        boolean contentStateButtonLoading;
        int bottomBarVisibility;
        boolean contentStateButtonEnabled;

        if ((dirtyFlags & 0x88L) != 0) {
            // Example: ERROR shows the bottom bar and hides both the loader and the scroll view,
            // while DATA shows the scroll view. A null state makes all three comparisons false and
            // both button flags false, so the button is enabled but hidden and the bar is gone.
            final boolean contentStateError = contentState == app.userdata.presentation.LoadingState.ERROR;
            contentStateData = contentState == app.userdata.presentation.LoadingState.DATA;
            contentStateLoading = contentState == app.userdata.presentation.LoadingState.LOADING;
            dirtyFlags |= contentStateError ? 512L : 256L;
            if (contentState != null) {
                contentStateButtonVisible = contentState.getButtonVisible();
                contentStateButtonLoading = contentState.getButtonLoading();
            } else {
                contentStateButtonLoading = false;
                contentStateButtonVisible = false;
            }
            bottomBarVisibility = contentStateError ? android.view.View.VISIBLE : android.view.View.GONE;
            // The button is enabled only while it is not loading, and this same value is passed to
            // headerLayout.setHasErrors below.
            contentStateButtonEnabled = !contentStateButtonLoading;
        } else {
            // These fallback values, and the ones in the picture group, are never pushed, because
            // each apply block below tests the same mask as the block that computed its values.
            contentStateButtonLoading = false;
            bottomBarVisibility = 0;
            contentStateData = false;
            contentStateButtonEnabled = false;
            contentStateButtonVisible = false;
            contentStateLoading = false;
        }

        java.lang.String buttonStateProfilePicturePath = null;
        boolean buttonStateLoadingProfilePicture;
        android.graphics.drawable.Drawable submitButtonBackground;
        boolean submitButtonVisible;
        int iconViewVisibility;
        if ((dirtyFlags & 0x90L) != 0) {
            boolean hasProfilePicture;
            if (buttonState != null) {
                buttonStateProfilePicturePath = buttonState.getProfilePicturePath();
                // A null or empty path counts as no picture. For example, an empty path selects
                // the add-picture drawable and any non-empty path selects the edit drawable.
                hasProfilePicture = buttonStateProfilePicturePath != null && buttonStateProfilePicturePath.length() > 0;
                buttonStateLoadingProfilePicture = buttonState.getLoadingProfilePicture();
            } else {
                buttonStateLoadingProfilePicture = false;
                hasProfilePicture = false;
            }
            dirtyFlags |= hasProfilePicture ? 0x800L : 0x400L;
            if ((dirtyFlags & 0x90L) != 0) {
                dirtyFlags |= buttonStateLoadingProfilePicture ? 0x2000L : 0x1000L;
            }
            submitButtonBackground = app.ui.util.ResourceHelpersKt.getDrawable(this.submitButton.getContext(),
                    hasProfilePicture ? R.drawable.ic_edit_profile_picture : R.drawable.ic_add_profile_picture);
            submitButtonVisible = !buttonStateLoadingProfilePicture;
            // While the picture loads, the picture button is hidden, iconView turns INVISIBLE so
            // it keeps its space in the layout, and avatarProgress is shown. A null picture state
            // counts as not loading.
            iconViewVisibility = buttonStateLoadingProfilePicture ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        } else {
            submitButtonBackground = null;
            iconViewVisibility = 0;
            buttonStateLoadingProfilePicture = false;
            submitButtonVisible = false;
        }

        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.submitButton, submitButtonBackground);
            app.ui.binding3.BindingAdapters.setVisible(this.submitButton, submitButtonVisible);
            this.iconView.setVisibility(iconViewVisibility);
            // The path may be null here, and the same placeholder drawable is passed for both
            // drawable arguments.
            app.ui.binding3.ImageBindingAdaptersKt.setLoadUrlCircle(this.iconView, buttonStateProfilePicturePath, app.ui.util.ResourceHelpersKt.getDrawable(this.iconView.getContext(), R.drawable.ic_profile_placeholder), app.ui.util.ResourceHelpersKt.getDrawable(this.iconView.getContext(), R.drawable.ic_profile_placeholder), true, false);
            app.ui.binding3.BindingAdapters.setVisible(this.avatarProgress, buttonStateLoadingProfilePicture);
        }
        // These listeners, the touch handling and the fixed strings depend on nothing that
        // changes, so they are set only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {
            app.ui.binding3.BindingAdapters.setOnClick(this.submitButton, this.mEditNameClickListener);
            app.ui.binding3.BindingAdapters.setOnClick(this.progressButton, this.mSaveClickListener);
            app.ui.binding3.BindingAdapters.hideKeyboardOnTouch(this.rootLayout, true);
            app.ui.binding3.BindingAdapters.setOnClick(this.iconView, this.mPictureClickListener);
            app.ui.binding3.BindingAdapters.setOnClick(this.avatarProgress, this.mAvatarClickListener);
            this.bottomBar.setTitle(getRoot().getResources().getString(R.string.default_error_message));
            // The error bar's action is id 5, which reloads the user.
            this.bottomBar.setClickListener(this.mRetryClickListener);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.user_data_title));
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.progressButton.setEnabled(contentStateButtonEnabled);
            app.ui.binding3.BindingAdapters.setVisible(this.progressButton, contentStateButtonVisible);
            this.progressButton.setLoading(contentStateButtonLoading);
            this.headerLayout.setHasErrors(contentStateButtonEnabled);
            app.ui.binding3.BindingAdapters.setVisible(this.loadingProgress, contentStateLoading);
            app.ui.binding3.BindingAdapters.setVisible(this.scrollView, contentStateData);
            // The bar is an included binding, so its visibility is set on that binding's root view
            // rather than through a field here.
            this.bottomBar.getRoot().setVisibility(bottomBarVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Mask 0xc0 also matches on a full refresh, so the form receives footerState, which
            // may be null, on the first pass.
            this.headerLayout.setFormData(footerState);
        }
        // The children run last so that they see the values passed to them above in this same
        // pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(headerLayout);
        executeBindingsOn(bottomBar);
    }

    @Override
    public final void handleClick(final int id, final android.view.View view) {
        // Ids 1, 2 and 3 (iconView, avatarProgress and submitButton) all call onChangePhotoClick.
        // Id 4 from progressButton tracks an analytics event and posts ShowEditConfirmation, and
        // id 5 reloads the user. With no view model set, every click is ignored.
        switch (id) {
            case 2: {
                app.userdata.presentation.UserDataViewModel emptyState = mEmptyState;
                final boolean emptyStateNotNull = emptyState != null;

                if (emptyStateNotNull) {
                    emptyState.onChangePhotoClick();
                }
                break;
            }
            case 4: {
                app.userdata.presentation.UserDataViewModel emptyState = mEmptyState;
                final boolean emptyStateNotNull = emptyState != null;

                if (emptyStateNotNull) {
                    app.analytics.AnalyticsEvent event = app.analytics.AnalyticsEvent.MY_DATA_CHANGEPROFILE_SELECT_CLICK;
                    // The event is sent with an empty property map.
                    emptyState.getAnalytics().trackEvent(event, java.util.Collections.emptyMap());
                    emptyState.getEvents().setValue(app.userdata.presentation.UserDataEvent.ShowEditConfirmation.INSTANCE);
                }
                break;
            }
            case 1: {
                app.userdata.presentation.UserDataViewModel emptyState = mEmptyState;
                final boolean emptyStateNotNull = emptyState != null;

                if (emptyStateNotNull) {
                    emptyState.onChangePhotoClick();
                }
                break;
            }
            case 3: {
                app.userdata.presentation.UserDataViewModel emptyState = mEmptyState;
                final boolean emptyStateNotNull = emptyState != null;

                if (emptyStateNotNull) {
                    emptyState.onChangePhotoClick();
                }
                break;
            }
            case 5: {
                app.userdata.presentation.UserDataViewModel emptyState = mEmptyState;
                final boolean emptyStateNotNull = emptyState != null;

                if (emptyStateNotNull) {
                    emptyState.loadUser();
                }
                break;
            }
        }
    }

    public final android.view.View.OnClickListener mRetryClickListener;
    public final android.view.View.OnClickListener mEditNameClickListener;
    public final android.view.View.OnClickListener mPictureClickListener;
    public final android.view.View.OnClickListener mSaveClickListener;
    public final android.view.View.OnClickListener mAvatarClickListener;
}
