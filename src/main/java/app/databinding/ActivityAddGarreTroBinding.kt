/*
 * Binds the add-composition form of GarreTroViewModel to its layout: a name field, four included
 * spinner bindings, a submit button, a progress bar and an error header. Each setter stores the
 * view model, the spinner data (SpinnerPresentation) or the screen state (Presentation), sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose source bits are set. Input flows back the other way: the text
 * watcher writes the name into the state holder, and spinner picks and clicks reach onItemPicked
 * and onClick under the numeric ids given to the listeners in init, which then call the view
 * model.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import app.analytics.AnalyticsEvent
import app.analytics.EventParam
import app.garretro.GarreTroViewModel
import app.ui.binding3.BindingAdapters
import app.ui.binding3.setCheckError
import app.ui.util.SpinnerItemListener
import app.ui.util.addRegexFilter
import br.com.dalderia.R
import br.com.dalderia.presentation.ui.custom.view.ProgressButton
import callback.ClickHandler
import callback.SpinnerListenerImpl
import androidx.appcompat.content.res.AppCompatResources
import app.validation.Validator
import com.google.android.material.textfield.TextInputLayout

/**
 * The slot array from mapBindings is cast index by index into the superclass's fields. Slots 7 to
 * 12 are the included bindings and 13 to 15 the plain views listed in VIEW_IDS, so slot numbers
 * here, in INCLUDES and in VIEW_IDS must stay in step. The 6 matches the six local field ids
 * handled in onFieldChange.
 */
class ActivityAddGarreTroBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View?,
    bindings: Array<Any?>
) : AbstractFormBinding(
    bindingComponent, root, 6,
    bindings[3] as EditText,
    bindings[5] as Group,
    bindings[14] as Guideline,
    bindings[15] as Guideline,
    bindings[4] as ProgressButton,
    bindings[2] as TextInputLayout,
    bindings[13] as TextView,
    bindings[12] as ButtonCardBinding,
    bindings[8] as SpinnerFieldBinding,
    bindings[10] as SpinnerFieldBinding,
    bindings[11] as SpinnerFieldBinding,
    bindings[9] as SpinnerFieldBinding,
    bindings[7] as ToolbarBinding3
), SpinnerListenerImpl.Listener, ClickHandler.Listener {
    /**
     * Bit map of mDirtyFlags: 0x1 to 0x20 are the six local fields from onFieldChange, 0x40 the
     * view model, 0x80 the data item, 0x100 the state holder and 0x200 the full invalidation set
     * by invalidateAll. Each block below tests a mask that includes 0x200, so a full invalidation
     * refreshes everything. A later setStateHolder call (0x100) re-runs only the state blocks.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        // Reading and clearing the flags in one locked step means a setter running on another
        // thread during this pass sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Both sources are read once into locals, so the whole pass works on one snapshot even if
        // a setter replaces them midway.
        val currentDataItem = mDataItem
        val currentStateHolder = mStateHolder
        var spinnerTruckTractorsPos = 0
        var spinnerSemiTrailerModelPos = 0
        var spinnerSecondSemiTrailersPos = 0
        var spinnerSemiTrailers: List<String>? = null
        var spinnerSemiTrailersPos = 0
        var spinnerSemiTrailersModel: List<String>? = null
        var spinnerTruckTractors: List<String>? = null
        var isScreenLoading = false
        var isSaveLoading = false
        var showSaveButton = false
        var name: String? = null
        var showSaveValidButton = false
        var nameError: String? = null
        var screenError: String? = null
        var showGroup = false
        var modelSpinnerEnabled = false
        var inputEnabled = false
        var screenErrorVisibility = 0
        var secondSemiTrailerVisibility = 0
        // 0x280 is the data item (0x80) or a full invalidation (0x200). A null data item leaves
        // every position 0 and every list null, and the last view block passes those to the
        // spinners as they are.
        if (dirtyFlags and 0x280L != 0L && currentDataItem != null) {
            spinnerTruckTractorsPos = currentDataItem.spinnerTruckTractorsPos
            spinnerSemiTrailerModelPos = currentDataItem.spinnerSemiTrailerModelPos
            spinnerSecondSemiTrailersPos = currentDataItem.spinnerSecondSemiTrailersPos
            spinnerSemiTrailers = currentDataItem.spinnerSemiTrailers
            spinnerSemiTrailersPos = currentDataItem.spinnerSemiTrailersPos
            spinnerSemiTrailersModel = currentDataItem.spinnerSemiTrailersModel
            spinnerTruckTractors = currentDataItem.spinnerTruckTractors
        }
        // 0x300 is the state holder (0x100) or a full invalidation (0x200).
        val stateFlags = dirtyFlags and 0x300L
        if (stateFlags != 0L) {
            var showSecondSemiTrailer = false
            var showScreenError = false
            // With no state holder the defaults stand. inputEnabled becomes true below, while the
            // group, progress bar, save button, screen error header and second semi-trailer
            // spinner are hidden and the name is set to null.
            if (currentStateHolder != null) {
                isScreenLoading = currentStateHolder.screenLoading
                showSaveValidButton = currentStateHolder.showSaveValidButton
                // Loading overrides several flags: screenLoading true with showSecondSemiTrailer
                // true still gives false. It also hides the save button, the group and the screen
                // error, whatever screenError holds.
                showSecondSemiTrailer = !isScreenLoading && currentStateHolder.showSecondSemiTrailer
                screenError = currentStateHolder.screenError
                isSaveLoading = currentStateHolder.saveLoading
                // The model spinner is turned off while saving and in edit mode. For example,
                // saveLoading false with editMode true gives false.
                modelSpinnerEnabled = !isSaveLoading && !currentStateHolder.editMode
                showSaveButton = !isScreenLoading && currentStateHolder.showSaveButton
                nameError = currentStateHolder.nameError
                // When not loading, a non-null screenError shows the error header and a null one
                // shows the group. While loading, both are false.
                showScreenError = screenError != null && !isScreenLoading
                showGroup = screenError == null && !isScreenLoading
                name = currentStateHolder.name
            }
            if (stateFlags != 0L) {
                // These bits go only into the local copy of the flags and record which branch each
                // flag took.
                dirtyFlags = dirtyFlags or (if (showSecondSemiTrailer) 2048L else 1024L)
            }
            if (dirtyFlags and 0x300L != 0L) {
                dirtyFlags = dirtyFlags or (if (showScreenError) 8192L else 4096L)
            }
            secondSemiTrailerVisibility = if (showSecondSemiTrailer) View.VISIBLE else View.GONE
            // One flag gates the name field, the submit button and three of the spinners, so all
            // of them lock together while a save runs.
            inputEnabled = !isSaveLoading
            screenErrorVisibility = if (showScreenError) View.VISIBLE else View.GONE
        }
        // Uses the same 0x300 mask as the block that derives these values, so the views are
        // written only in passes where those values were just computed.
        if (dirtyFlags and 0x300L != 0L) {
            TextViewBindingAdapter.setText(inputField, name)
            inputField.isEnabled = inputEnabled
            BindingAdapters.setVisible(group, showGroup)
            BindingAdapters.setVisible(progressBar, isScreenLoading)
            submitButton.isEnabled = inputEnabled
            submitButton.applyEnabledAlpha(showSaveValidButton)
            BindingAdapters.setVisible(submitButton, showSaveButton)
            submitButton.setLoading(isSaveLoading)
            setCheckError(inputLayout, nameError, false)
            // The header's root is shown or hidden directly, and its title is set to screenError,
            // which is null when there is no state holder.
            includedHeader.root.visibility = screenErrorVisibility
            includedHeader.setTitle(screenError)
            includedErrorA.setVisible(modelSpinnerEnabled)
            includedErrorB.setVisible(inputEnabled)
            includedContentA.root.visibility = secondSemiTrailerVisibility
            includedContentA.setVisible(inputEnabled)
            includedContentB.setVisible(inputEnabled)
        }
        // 0x200 is set only by invalidateAll, so filters, watchers, listeners, hints and icons are
        // installed on the first pass and after each full invalidation, not on ordinary state
        // changes.
        if (dirtyFlags and 0x200L != 0L) {
            // Gives the name field a pattern of digits, ASCII letters, space and the escaped
            // letters, with + requiring one or more. How the pattern is applied is decided inside
            // addRegexFilter.
            inputField.addRegexFilter(
                Regex("[0-9a-zA-Z\u00e1\u00c1\u00e3\u00c3\u00e2\u00c2\u00e0\u00c0\u00e9\u00c9\u00ea\u00ca\u00ed\u00cd\u00f3\u00d3\u00f5\u00d5\u00f4\u00d4\u00fa\u00da\u00e7\u00c7 ]+")
            )
            // After each edit the watcher calls nameListener, which copies the text into the state
            // holder. This is the reverse of the setText call in the state block.
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, nameListener)
            BindingAdapters.setOnClick(submitButton, submitClickListener)
            includedHeader.setClickListener(backClickListener)
            // The listener id given to each spinner decides which onItemPicked case runs:
            // includedErrorA uses 1 (model), includedContentB 2, includedErrorB 3 and
            // includedContentA 4.
            includedErrorA.setHint(root.resources.getString(R.string.add_truck_model))
            includedErrorA.setSpinnerModel(modelSpinnerListener)
            includedErrorB.setHint(root.resources.getString(R.string.add_semi_trailer_hint))
            includedErrorB.setIcon(AppCompatResources.getDrawable(root.context, R.drawable.ic_semi_trailer))
            includedErrorB.setSpinnerModel(semiTrailerListener)
            includedContentA.setHint(root.resources.getString(R.string.add_semi_trailer_hint))
            includedContentA.setIcon(AppCompatResources.getDrawable(root.context, R.drawable.ic_semi_trailer))
            includedContentA.setSpinnerModel(secondSemiTrailerListener)
            includedContentB.setHint(root.resources.getString(R.string.add_truck_hint))
            includedContentB.setIcon(AppCompatResources.getDrawable(root.context, R.drawable.ic_truck_tractor))
            includedContentB.setSpinnerModel(tractorListener)
        }
        // Both semi-trailer spinners get the same spinnerSemiTrailers list, each with its own
        // position.
        if (dirtyFlags and 0x280L != 0L) {
            includedErrorA.setHintRes(spinnerSemiTrailerModelPos)
            includedErrorA.setOptions(spinnerSemiTrailersModel)
            includedErrorB.setHintRes(spinnerSemiTrailersPos)
            includedErrorB.setOptions(spinnerSemiTrailers)
            includedContentA.setHintRes(spinnerSecondSemiTrailersPos)
            includedContentA.setOptions(spinnerSemiTrailers)
            includedContentB.setHintRes(spinnerTruckTractorsPos)
            includedContentB.setOptions(spinnerTruckTractors)
        }
        // Child bindings run after this binding has handed them their values, so those values are
        // applied within this same call.
        executeBindingsOn(includedToolbar)
        executeBindingsOn(includedErrorA)
        executeBindingsOn(includedContentB)
        executeBindingsOn(includedErrorB)
        executeBindingsOn(includedContentA)
        executeBindingsOn(includedHeader)
    }

    /**
     * Runs on each text change of inputField. If there is no state holder, the text is dropped.
     */
    var nameListener: InverseBindingListener = InverseBindingListener {
        val name = TextViewBindingAdapter.getTextString(inputField)
        val currentStateHolder = mStateHolder
        if (currentStateHolder != null) {
            currentStateHolder.name = name
        }
    }

    /**
     * Receives picks from the four SpinnerListenerImpl instances made in init, keyed by the id
     * each was built with. Each case returns silently if the view model, its trucksAndSemiTrailers
     * or the chosen list is null, and a position outside the list throws at the index. After
     * storing the choice, each case logs it and calls validateComposition.
     */
    override fun onItemPicked(id: Int, position: Int, value: String?) {
        when (id) {
            4 -> {
                val currentViewModel = mViewModel
                if (currentViewModel != null) {
                    val trucksAndSemiTrailers = currentViewModel.trucksAndSemiTrailers
                    if (trucksAndSemiTrailers != null) {
                        val list = trucksAndSemiTrailers.truckSemiTrailers()
                        if (list != null) {
                            // Ids 4 and 3 both index truckSemiTrailers(). They differ only in the
                            // view model field they set and the log tag.
                            val truck = list[position]
                            currentViewModel.secondSemiTrailer = truck
                            currentViewModel.log.info("TruckAdd_semi2", truck.toString())
                            currentViewModel.validateComposition()
                        }
                    }
                }
            }
            3 -> {
                val currentViewModel = mViewModel
                if (currentViewModel != null) {
                    val trucksAndSemiTrailers = currentViewModel.trucksAndSemiTrailers
                    if (trucksAndSemiTrailers != null) {
                        val list = trucksAndSemiTrailers.truckSemiTrailers()
                        if (list != null) {
                            val truck = list[position]
                            currentViewModel.semiTrailer = truck
                            currentViewModel.log.info("TruckAdd_semi1", truck.toString())
                            currentViewModel.validateComposition()
                        }
                    }
                }
            }
            2 -> {
                val currentViewModel = mViewModel
                if (currentViewModel != null) {
                    val trucksAndSemiTrailers = currentViewModel.trucksAndSemiTrailers
                    if (trucksAndSemiTrailers != null) {
                        val list = trucksAndSemiTrailers.truckTractors()
                        if (list != null) {
                            val truck = list[position]
                            currentViewModel.tractor = truck
                            currentViewModel.log.info("TruckAdd_tractor", truck.toString())
                            currentViewModel.validateComposition()
                        }
                    }
                }
            }
            1 -> {
                val currentViewModel = mViewModel
                if (currentViewModel != null) {
                    val trucksAndSemiTrailers = currentViewModel.trucksAndSemiTrailers
                    if (trucksAndSemiTrailers != null) {
                        val models = trucksAndSemiTrailers.models
                        if (models != null) {
                            val model = models[position]
                            // A model with numberPlates 2 turns the second semi-trailer on, and
                            // any other count, such as 1 or 3, turns it off. The new Presentation
                            // is a copy with only that flag changed, set on presentationLiveData
                            // before the model itself is stored.
                            val showSecondSemiTrailer = model.numberPlates == 2
                            currentViewModel.presentationLiveData.setValue(
                                currentViewModel.presentation.copy(showSecondSemiTrailer = showSecondSemiTrailer)
                            )
                            currentViewModel.selectedSemiTrailerModel = model
                            currentViewModel.log.info("TruckAdd_model", model.toString())
                            currentViewModel.validateComposition()
                        }
                    }
                }
            }
        }
    }

    /**
     * 512 is 0x200, which every mask in executeBindings includes, so the next pass redoes the
     * one-time setup and all views. Any other pending bits are overwritten here. Each include is
     * invalidated too, and then one rebind is requested.
     */
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 512L }
        includedToolbar.invalidateAll()
        includedErrorA.invalidateAll()
        includedContentB.invalidateAll()
        includedErrorB.invalidateAll()
        includedContentA.invalidateAll()
        includedHeader.invalidateAll()
        requestRebind()
    }

    /**
     * Each local field id n from 0 to 5 owns bit 1 shl n (0x1 to 0x20). Only fieldId 0 sets that
     * bit and returns true. Any other field id or local id returns false, so no rebind is
     * requested.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            5 -> {
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
                    return true
                }
                return false
            }
            4 -> {
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
                    return true
                }
                return false
            }
            3 -> {
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
                    return true
                }
                return false
            }
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
                    return true
                }
                return false
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
                    return true
                }
                return false
            }
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
                    return true
                }
                return false
            }
        }
        return false
    }

    /**
     * Passed on to every include so that their observers follow the same lifecycle as this
     * binding.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        includedToolbar.setLifecycleOwner(lifecycleOwner)
        includedErrorA.setLifecycleOwner(lifecycleOwner)
        includedContentB.setLifecycleOwner(lifecycleOwner)
        includedErrorB.setLifecycleOwner(lifecycleOwner)
        includedContentA.setLifecycleOwner(lifecycleOwner)
        includedHeader.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * True if this binding or any include has pending work. The lock covers only this binding's
     * own flags, and the includes are checked outside it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true
        }
        if (includedErrorA.hasPendingBindings()) {
            return true
        }
        if (includedContentB.hasPendingBindings()) {
            return true
        }
        if (includedErrorB.hasPendingBindings()) {
            return true
        }
        if (includedContentA.hasPendingBindings()) {
            return true
        }
        if (includedHeader.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Maps variable ids 195, 161 and 125 to their setters, and the cast throws if a known id gets
     * a value of the wrong type. Any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (195 == variableId) {
            setViewModel(variable as GarreTroViewModel?)
        } else if (161 == variableId) {
            setDataItem(variable as GarreTroViewModel.SpinnerPresentation?)
        } else if (125 == variableId) {
            setStateHolder(variable as GarreTroViewModel.Presentation?)
        } else {
            return false
        }
        return true
    }

    /**
     * Sets 0x40, which no block in executeBindings tests, because the view model is read only when
     * a pick or click arrives.
     */
    override fun setViewModel(viewModel: GarreTroViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40L }
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    /**
     * Sets 0x80, which drives the spinner lists and positions.
     */
    override fun setDataItem(dataItem: GarreTroViewModel.SpinnerPresentation?) {
        this.mDataItem = dataItem
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x80L }
        notifyPropertyChanged(161)
        super.requestRebind()
    }

    /**
     * Sets 0x100, which drives the state blocks.
     */
    override fun setStateHolder(stateHolder: GarreTroViewModel.Presentation?) {
        this.mStateHolder = stateHolder
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x100L }
        notifyPropertyChanged(125)
        super.requestRebind()
    }

    /**
     * Slot 6 is not passed to the superclass, so it is kept here and assigned in init.
     */
    val progressBar: ProgressBar
    val secondSemiTrailerListener: SpinnerItemListener
    val modelSpinnerListener: SpinnerItemListener
    val submitClickListener: View.OnClickListener
    val backClickListener: View.OnClickListener
    val tractorListener: SpinnerItemListener
    val semiTrailerListener: SpinnerItemListener
    /**
     * Starts with all bits set, and init's invalidateAll then replaces that with 0x200.
     */
    var mDirtyFlags: Long = -0x1

    /**
     * mapBindings fills 16 slots from the view tree using INCLUDES and VIEW_IDS and hands them to
     * the primary constructor.
     */
    constructor(component: DataBindingComponent?, root: View?) : this(
        component,
        root,
        mapBindings(component, root, 16, INCLUDES, VIEW_IDS)
    ) {
    }

    /**
     * Ids come from the ClickHandler instances in init. 5 is the submit button, and 6 is the
     * header's click listener, which calls fetchTrucks.
     */
    override fun onClick(sourceId: Int, view: View?) {
        when (sourceId) {
            6 -> {
                val currentViewModel = mViewModel
                currentViewModel?.fetchTrucks()
            }
            5 -> {
                val currentViewModel = mViewModel
                if (currentViewModel != null) {
                    // Validation runs on the composition built from the current choices.
                    val result = currentViewModel.garreTroUseCase.validateComposition(currentViewModel.buildComposition())
                    // The name error is reset before the outcome is handled, so only an
                    // EMPTY_COMPOSITION_NAME result sets a new message.
                    currentViewModel.setNameError("")
                    // The event is sent for every outcome, with the result type as its status.
                    currentViewModel.analytics.trackEvent(
                        AnalyticsEvent.MYVEHICLE_COMPOSITIONCREATE_SUBMIT_CLICK,
                        mapOf(Pair(EventParam.STATUS, result.type.toString()))
                    )
                    // React to the validation outcome by its type. With no current composition
                    // a valid one is saved; otherwise it only closes (after confirmation).
                    // Other outcomes do nothing beyond the analytics event.
                    when (result.type) {
                        Validator.ValidationError.VALID -> if (currentViewModel.currentComposition == null) {
                            currentViewModel.saveComposition()
                        } else {
                            currentViewModel.events.setValue(GarreTroViewModel.Event.Closed)
                        }
                        Validator.ValidationError.INVALID_COMPOSITION_DUPLICATED_TRAILERS -> {
                            val message = result.message
                            currentViewModel.events.setValue(GarreTroViewModel.Event.ShowValidateDialog(message))
                        }
                        Validator.ValidationError.EMPTY_COMPOSITION_NAME -> {
                            currentViewModel.setNameError(result.message)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * In INCLUDES, slot 0 holds the toolbar at slot 7, and slot 1 holds four spinner layouts at
     * slots 8 to 11 and the page-error layout at 12. VIEW_IDS places the remaining plain views at
     * 13 to 15. These numbers match the casts in the primary constructor.
     */
    companion object {
        private val INCLUDES = ViewDataBinding.IncludedLayouts(16)

        @JvmField
        val VIEW_IDS = SparseIntArray()

        init {
            INCLUDES.setIncludes(
                0,
                arrayOf("view_toolbar_gradient"),
                intArrayOf(7),
                intArrayOf(R.layout.view_toolbar_gradient)
            )
            INCLUDES.setIncludes(
                1,
                arrayOf(
                    "view_default_spinner",
                    "view_default_spinner",
                    "view_default_spinner",
                    "view_default_spinner",
                    "view_page_error"
                ),
                intArrayOf(8, 9, 10, 11, 12),
                intArrayOf(
                    R.layout.view_default_spinner,
                    R.layout.view_default_spinner,
                    R.layout.view_default_spinner,
                    R.layout.view_default_spinner,
                    R.layout.view_page_error
                )
            )
            VIEW_IDS.put(R.id.tv_description, 13)
            VIEW_IDS.put(R.id.guideline_left, 14)
            VIEW_IDS.put(R.id.guideline_right, 15)
        }
    }

    init {
        // Clears the layout tags mapBindings used to locate these views.
        inputField.tag = null
        group.tag = null
        (bindings[0] as CoordinatorLayout).tag = null
        (bindings[1] as ConstraintLayout).tag = null
        progressBar = bindings[6] as ProgressBar
        progressBar.tag = null
        submitButton.tag = null
        inputLayout.tag = null
        // Registers the includes as child bindings of this one.
        setContainedBinding(includedHeader)
        setContainedBinding(includedErrorA)
        setContainedBinding(includedErrorB)
        setContainedBinding(includedContentA)
        setContainedBinding(includedContentB)
        setContainedBinding(includedToolbar)
        setRootTag(root)
        // The id given to each listener is the value that onItemPicked and onClick switch on.
        secondSemiTrailerListener = SpinnerListenerImpl(this, 4)
        modelSpinnerListener = SpinnerListenerImpl(this, 1)
        submitClickListener = ClickHandler(this, 5)
        backClickListener = ClickHandler(this, 6)
        tractorListener = SpinnerListenerImpl(this, 2)
        semiTrailerListener = SpinnerListenerImpl(this, 3)
        // Must stay last, because the first pass it schedules installs the listeners assigned just
        // above.
        invalidateAll()
    }
}
