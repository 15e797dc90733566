/*
 * Maps inflated layout views to their binding classes, resolves layout tags back to layout
 * resource ids, and turns local binding-property ids into property names. The single-view
 * getDataBinder converts a layout resource id into a small internal constant through
 * INTERNAL_LAYOUT_ID_LOOKUP and checks the view's tag. It then switches on that constant to
 * construct the one binding class paired with the layout. getLayoutId runs the other way, from a
 * tag string through InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup, and
 * collectDependencies hands two further mappers to the caller so layouts and ids outside this
 * table can be resolved elsewhere.
 */
package br.com.dalderia.freight;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.R;

import app.ui.binding2.FreightConfirmMatchBinding;
import app.ui.binding2.FreightAggregatorItemBinding2;
import app.ui.binding2.FreightConfirmPaymentBinding;
import app.ui.binding2.TextPairBindingImpl;
import app.ui.binding2.ContainerBindingImpl;
import app.ui.binding2.FreightAggregatorBinding;
import app.ui.binding2.PaymentDialogBindingImpl;
import app.ui.binding2.EmptyBindingImpl;
import app.ui.binding2.FreightNewDetailsBinding;
import app.ui.binding2.LoadingContainerBindingImpl;
import app.ui.binding2.OnboardingButtonsBindingImpl;
import app.ui.binding2.CloseDialogBindingImpl;
import app.ui.binding2.ProgressContentBindingImpl;
import app.ui.binding2.StepOptionsBinding;
import app.ui.binding2.SelteDexBinding2;
import app.ui.binding2.FreightCompositionBinding;
import app.ui.binding2.LocationListBindingImpl;
import app.ui.binding2.ViewPagerBindingImpl;
import app.ui.binding2.FreightContactItemBinding;
import app.ui.binding2.FreightIntroBinding;
import app.ui.binding2.ContactItemBindingImpl;
import app.ui.binding2.FreightContactsBinding;
import app.ui.binding2.TotalBindingImpl;
import app.ui.binding2.FreightDetailBinding2;
import app.ui.binding2.TruckItemBindingImpl;
import app.ui.binding2.FreightDatesBindingImpl;
import app.ui.binding2.ArrowItemBindingImpl;
import app.ui.binding2.PaymentNumberBindingImpl;
import app.ui.binding2.FreightAggregatorExternalRedirectBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table it reads is static and is filled once in the static
 * initialisers when the class loads, so the lookups are complete before any method can run.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal layout constants run from 1 to 29 with no gaps or repeats; 0 is kept free because
   * the lookup returns 0 for an unknown resource id and getDataBinder treats 0 as "not mine". A
   * new layout needs a new positive constant here, an entry in the static block below, a case in
   * the switch, and a tag entry in InnerLayoutIdLookup, or one of the four paths will miss it.
   */
  private static final int LAYOUT_ACTIVITYEXTERNALLINKREDIRECT = 1;

  private static final int LAYOUT_ACTIVITYFREIGHTAGGREGATORCONCIERGE = 2;

  private static final int LAYOUT_ACTIVITYFREIGHTCONTRACT = 3;

  private static final int LAYOUT_ACTIVITYLOCATIONPICKER = 4;

  private static final int LAYOUT_DIALOGCONCIERGESUCCESS = 5;

  private static final int LAYOUT_FRAGMENTCONCIERGEQUESTIONS = 6;

  private static final int LAYOUT_FRAGMENTCONCIERGESUMMARY = 7;

  private static final int LAYOUT_FRAGMENTCONCIERGEWALKTHROUGH = 8;

  private static final int LAYOUT_FRAGMENTCONCIERGEWALKTHROUGHINTRO = 9;

  private static final int LAYOUT_FRAGMENTFREIGHTAGGREGATORCONTACTSDIALOG = 10;

  private static final int LAYOUT_FRAGMENTFREIGHTAGGREGATORDETAILS = 11;

  private static final int LAYOUT_FRAGMENTFREIGHTAVAILABLEDATE = 12;

  private static final int LAYOUT_FRAGMENTFREIGHTCHANGEPAYMENTNUMBER = 13;

  private static final int LAYOUT_FRAGMENTFREIGHTCONFIRMMATCH = 14;

  private static final int LAYOUT_FRAGMENTFREIGHTCONFIRMPAYMENTREGISTER = 15;

  private static final int LAYOUT_FRAGMENTFREIGHTLIST = 16;

  private static final int LAYOUT_FRAGMENTFREIGHTNEWDETAILS = 17;

  private static final int LAYOUT_FRAGMENTFREIGHTREGISTERDIALOG = 18;

  private static final int LAYOUT_FRAGMENTFREIGHTTERMSDIALOG = 19;

  private static final int LAYOUT_FRAGMENTFREIGHTTRUCKCOMPOSITION = 20;

  private static final int LAYOUT_FRAGMENTLOCATIONPICKER = 21;

  private static final int LAYOUT_ITEMFREIGHTAGGREGATORCONTACT = 22;

  private static final int LAYOUT_ITEMFREIGHTCONCIERGESUMMARY = 23;

  private static final int LAYOUT_ITEMFREIGHTHEADER = 24;

  private static final int LAYOUT_ITEMFREIGHTTRUCKCOMPOSITION = 25;

  private static final int LAYOUT_ITEMLOCATIONPICKER = 26;

  private static final int LAYOUT_ITEMNEWFREIGHT = 27;

  private static final int LAYOUT_VIEWFREIGHTAGGREGATORINFO = 28;

  private static final int LAYOUT_VIEWFREIGHTPAYMENTNUMBERBLOCKED = 29;

  /**
   * Keyed by resource id from R.layout, valued by the internal constants above; the initial
   * capacity of 29 equals the number of entries put in the static block, so it does not grow while
   * being filled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Each line pairs one layout resource with its internal constant; the same 29 layouts appear,
    // in the same order, as switch cases in getDataBinder and as tag keys in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_external_link_redirect, LAYOUT_ACTIVITYEXTERNALLINKREDIRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_freight_aggregator_concierge, LAYOUT_ACTIVITYFREIGHTAGGREGATORCONCIERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_freight_contract, LAYOUT_ACTIVITYFREIGHTCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_picker, LAYOUT_ACTIVITYLOCATIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_concierge_success, LAYOUT_DIALOGCONCIERGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_concierge_questions, LAYOUT_FRAGMENTCONCIERGEQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_concierge_summary, LAYOUT_FRAGMENTCONCIERGESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_concierge_walkthrough, LAYOUT_FRAGMENTCONCIERGEWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_concierge_walkthrough_intro, LAYOUT_FRAGMENTCONCIERGEWALKTHROUGHINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_freight_aggregator_contacts_dialog, LAYOUT_FRAGMENTFREIGHTAGGREGATORCONTACTSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_freight_aggregator_details, LAYOUT_FRAGMENTFREIGHTAGGREGATORDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_freight_available_date, LAYOUT_FRAGMENTFREIGHTAVAILABLEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_freight_change_payment_number, LAYOUT_FRAGMENTFREIGHTCHANGEPAYMENTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_freight_confirm_match, LAYOUT_FRAGMENTFREIGHTCONFIRMMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_freight_confirm_payment_register, LAYOUT_FRAGMENTFREIGHTCONFIRMPAYMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_freight_list, LAYOUT_FRAGMENTFREIGHTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_freight_new_details, LAYOUT_FRAGMENTFREIGHTNEWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_freight_register_dialog, LAYOUT_FRAGMENTFREIGHTREGISTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_freight_terms_dialog, LAYOUT_FRAGMENTFREIGHTTERMSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_freight_truck_composition, LAYOUT_FRAGMENTFREIGHTTRUCKCOMPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_picker, LAYOUT_FRAGMENTLOCATIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_freight_aggregator_contact, LAYOUT_ITEMFREIGHTAGGREGATORCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_freight_concierge_summary, LAYOUT_ITEMFREIGHTCONCIERGESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_freight_header, LAYOUT_ITEMFREIGHTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_freight_truck_composition, LAYOUT_ITEMFREIGHTTRUCKCOMPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_picker, LAYOUT_ITEMLOCATIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_freight, LAYOUT_ITEMNEWFREIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_freight_aggregator_info, LAYOUT_VIEWFREIGHTAGGREGATORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_freight_payment_number_blocked, LAYOUT_VIEWFREIGHTPAYMENTNUMBERBLOCKED);
  }

  /**
   * Returns a binding for a single root view, null when the layout id is not in this mapper's
   * table, and throws when the layout is known but the view's tag is absent or wrong. For example,
   * R.layout.fragment_freight_list maps to 16, a view tagged "layout/fragment_freight_list_0"
   * yields a new FreightAggregatorBinding, while the tag "layout/fragment_freight_list_1" raises
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so a layout id from another module
    // comes back as 0 here rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive constants are handled; a 0 result skips both the tag check and the switch and
    // falls through to the null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout whose view has no tag fails here with
      // RuntimeException whichever case it would have reached.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: the tag must equal the exact string "layout/" plus the
      // layout name plus "_0"; equals is called on the literal, so a tag of any other type, such
      // as an Integer, simply fails the comparison and reaches the throw.
      switch(localizedLayoutId) {
        // The binding class names do not follow the layout names, so the pairing inside each case
        // is the only place that decides which class serves which layout; here
        // activity_external_link_redirect yields FreightAggregatorExternalRedirectBinding.
        case  LAYOUT_ACTIVITYEXTERNALLINKREDIRECT: {
          if ("layout/activity_external_link_redirect_0".equals(tag)) {
            return new FreightAggregatorExternalRedirectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_external_link_redirect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREIGHTAGGREGATORCONCIERGE: {
          if ("layout/activity_freight_aggregator_concierge_0".equals(tag)) {
            return new ContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_freight_aggregator_concierge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREIGHTCONTRACT: {
          if ("layout/activity_freight_contract_0".equals(tag)) {
            // activity_freight_contract is served by EmptyBindingImpl; changing the class in any
            // case changes what the caller receives for that layout, and the caller may cast the
            // result to a specific type.
            return new EmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_freight_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATIONPICKER: {
          if ("layout/activity_location_picker_0".equals(tag)) {
            return new LoadingContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONCIERGESUCCESS: {
          if ("layout/dialog_concierge_success_0".equals(tag)) {
            return new CloseDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_concierge_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONCIERGEQUESTIONS: {
          if ("layout/fragment_concierge_questions_0".equals(tag)) {
            return new StepOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_concierge_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONCIERGESUMMARY: {
          if ("layout/fragment_concierge_summary_0".equals(tag)) {
            // fragment_concierge_summary is paired with SelteDexBinding2, constructed with the
            // same component and view as every other case.
            return new SelteDexBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_concierge_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONCIERGEWALKTHROUGH: {
          if ("layout/fragment_concierge_walkthrough_0".equals(tag)) {
            return new ViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_concierge_walkthrough is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONCIERGEWALKTHROUGHINTRO: {
          if ("layout/fragment_concierge_walkthrough_intro_0".equals(tag)) {
            return new FreightIntroBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_concierge_walkthrough_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREIGHTAGGREGATORCONTACTSDIALOG: {
          if ("layout/fragment_freight_aggregator_contacts_dialog_0".equals(tag)) {
            return new FreightContactsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_freight_aggregator_contacts_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREIGHTAGGREGATORDETAILS: {
          if ("layout/fragment_freight_aggregator_details_0".equals(tag)) {
            // The tag text in the check and in the exception message both carry the layout name,
            // so a mismatch report shows the received tag next to the expected layout.
            return new FreightDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_freight_aggregator_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREIGHTAVAILABLEDATE: {
          if ("layout/fragment_freight_available_date_0".equals(tag)) {
            return new FreightDatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_freight_available_date is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREIGHTCHANGEPAYMENTNUMBER: {
          if ("layout/fragment_freight_change_payment_number_0".equals(tag)) {
            return new PaymentNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_freight_change_payment_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREIGHTCONFIRMMATCH: {
          if ("layout/fragment_freight_confirm_match_0".equals(tag)) {
            return new FreightConfirmMatchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_freight_confirm_match is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREIGHTCONFIRMPAYMENTREGISTER: {
          if ("layout/fragment_freight_confirm_payment_register_0".equals(tag)) {
            return new FreightConfirmPaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_freight_confirm_payment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREIGHTLIST: {
          if ("layout/fragment_freight_list_0".equals(tag)) {
            return new FreightAggregatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_freight_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREIGHTNEWDETAILS: {
          if ("layout/fragment_freight_new_details_0".equals(tag)) {
            return new FreightNewDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_freight_new_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREIGHTREGISTERDIALOG: {
          if ("layout/fragment_freight_register_dialog_0".equals(tag)) {
            return new OnboardingButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_freight_register_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREIGHTTERMSDIALOG: {
          if ("layout/fragment_freight_terms_dialog_0".equals(tag)) {
            return new ProgressContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_freight_terms_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREIGHTTRUCKCOMPOSITION: {
          if ("layout/fragment_freight_truck_composition_0".equals(tag)) {
            return new FreightCompositionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_freight_truck_composition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONPICKER: {
          if ("layout/fragment_location_picker_0".equals(tag)) {
            return new LocationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFREIGHTAGGREGATORCONTACT: {
          if ("layout/item_freight_aggregator_contact_0".equals(tag)) {
            return new FreightContactItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_freight_aggregator_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFREIGHTCONCIERGESUMMARY: {
          if ("layout/item_freight_concierge_summary_0".equals(tag)) {
            // item_freight_concierge_summary is bound by ContactItemBindingImpl, while
            // item_freight_aggregator_contact above uses FreightContactItemBinding; the two
            // contact-like classes are not interchangeable here.
            return new ContactItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_freight_concierge_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFREIGHTHEADER: {
          if ("layout/item_freight_header_0".equals(tag)) {
            return new TotalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_freight_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFREIGHTTRUCKCOMPOSITION: {
          if ("layout/item_freight_truck_composition_0".equals(tag)) {
            return new TruckItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_freight_truck_composition is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATIONPICKER: {
          if ("layout/item_location_picker_0".equals(tag)) {
            return new ArrowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWFREIGHT: {
          if ("layout/item_new_freight_0".equals(tag)) {
            return new FreightAggregatorItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_freight is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFREIGHTAGGREGATORINFO: {
          if ("layout/view_freight_aggregator_info_0".equals(tag)) {
            return new TextPairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_freight_aggregator_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFREIGHTPAYMENTNUMBERBLOCKED: {
          if ("layout/view_freight_payment_number_blocked_0".equals(tag)) {
            // Last case; the switch has no default because every positive value
            // INTERNAL_LAYOUT_ID_LOOKUP can return is listed as a case, so each reachable path
            // returns or throws before leaving the switch.
            return new PaymentDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_freight_payment_number_blocked is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in this table, which lets a caller go on and try the
    // mappers returned by collectDependencies.
    return null;
  }

  /**
   * Multi-root variant of getDataBinder: it returns null for a null or empty array, throws if the
   * layout is known and the first view has no tag, and otherwise returns null, since none of the
   * 29 layouts here has a multi-view case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards views[0] below against a null array or an empty array; either one gives null instead
    // of an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup and the same 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; tags on the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both the unknown-layout path and the known-layout-with-tag path end here.
    return null;
  }

  /**
   * Resolves a tag string such as "layout/item_new_freight_0" to R.layout.item_new_freight,
   * returning 0 when the tag is null or is not one of the 29 keys.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so the explicit null check is what makes a null tag give 0
    // rather than whatever a null key might map to.
    if (tag == null) {
      return 0;
    }
    // The result is boxed in the map; the ternary below unboxes it only after the null check, so a
    // missing key gives 0 instead of a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a local property id into its property name by direct lookup; ids outside 0 to 187 return
   * null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding two more mappers, one from the base adapters library
   * and one from the presentation package, so layouts and ids not found here can be resolved by
   * them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new br.com.dalderia.presentation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table for convertBrIdToString; keys are dense from 0 to 187 and each value is the property
   * name for that id.
   */
  public static class InnerBrLookup {
    /**
     * Initial capacity 188 equals the number of entries added below, keys 0 through 187 inclusive.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(188);

    static {
      // Key 0 is bound to "_all"; the remaining keys follow the names in ascending alphabetical
      // order, so a new name inserted in that order shifts every later id by one.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionButton");
      sKeys.put(2, "actionButtonEnabled");
      sKeys.put(3, "actionButtonVisible");
      sKeys.put(4, "actionDoneListener");
      sKeys.put(5, "address");
      sKeys.put(6, "addressText");
      sKeys.put(7, "aggregatorcontent");
      sKeys.put(8, "aggregatortitle");
      sKeys.put(9, "alarmControl");
      sKeys.put(10, "alarmPresentation");
      sKeys.put(11, "answer");
      sKeys.put(12, "available");
      sKeys.put(13, "backgroundColor");
      sKeys.put(14, "backgroundTint");
      sKeys.put(15, "beaglePresentationState");
      sKeys.put(16, "beagleViewModel");
      sKeys.put(17, "benefit");
      sKeys.put(18, "biometricControl");
      sKeys.put(19, "biometricPresentation");
      sKeys.put(20, "bubbleCount");
      sKeys.put(21, "buttonText");
      sKeys.put(22, "capacity");
      sKeys.put(23, "cardAlpha");
      sKeys.put(24, "checkText");
      sKeys.put(25, "checked");
      sKeys.put(26, "checkinLoading");
      sKeys.put(27, "contact");
      sKeys.put(28, "contactType");
      sKeys.put(29, "control");
      sKeys.put(30, "count");
      sKeys.put(31, "county");
      sKeys.put(32, "currentStep");
      sKeys.put(33, "currentTimer");
      sKeys.put(34, "delay");
      sKeys.put(35, "description");
      sKeys.put(36, "destination");
      sKeys.put(37, "destinationCity");
      sKeys.put(38, "destinationLocal");
      sKeys.put(39, "dismissRetryButton");
      sKeys.put(40, "enableAutoBackPressed");
      sKeys.put(41, "enableSwipeRefresh");
      sKeys.put(42, "enabled");
      sKeys.put(43, "entries");
      sKeys.put(44, "errorText");
      sKeys.put(45, "fieldError");
      sKeys.put(46, "fieldsEnabled");
      sKeys.put(47, "file");
      sKeys.put(48, "filter");
      sKeys.put(49, "formPresentation");
      sKeys.put(50, "freight");
      sKeys.put(51, "freightListViewModel");
      sKeys.put(52, "hasRoute");
      sKeys.put(53, "helpText");
      sKeys.put(54, "hint");
      sKeys.put(55, "hintCapacity");
      sKeys.put(56, "hintCounty");
      sKeys.put(57, "hintModel");
      sKeys.put(58, "hintPlate");
      sKeys.put(59, "hintRenavam");
      sKeys.put(60, "homeViewModel");
      sKeys.put(61, "icon");
      sKeys.put(62, "iconActionButton");
      sKeys.put(63, "iconColor");
      sKeys.put(64, "imagem");
      sKeys.put(65, "imgActionIcon");
      sKeys.put(66, "imgIcon");
      sKeys.put(67, "isAppInstalled");
      sKeys.put(68, "isLoading");
      sKeys.put(69, "isNextButtonEnabled");
      sKeys.put(70, "isShowButton");
      sKeys.put(71, "isTermsChecked");
      sKeys.put(72, "items");
      sKeys.put(73, "itemsCount");
      sKeys.put(74, "lastSelectedPosition");
      sKeys.put(75, "layoutDropDown");
      sKeys.put(76, "layoutItem");
      sKeys.put(77, "listener");
      sKeys.put(78, "loading");
      sKeys.put(79, "loanSimulatePresentation");
      sKeys.put(80, "locationType");
      sKeys.put(81, "logo");
      sKeys.put(82, "maskedPhoneNumber");
      sKeys.put(83, "message");
      sKeys.put(84, "model");
      sKeys.put(85, "navIcon");
      sKeys.put(86, "notification");
      sKeys.put(87, "numberFilters");
      sKeys.put(88, "ocrFormPresentation");
      sKeys.put(89, "onActionClickListener");
      sKeys.put(90, "onButtonClick");
      sKeys.put(91, "onCancelClick");
      sKeys.put(92, "onChecked");
      sKeys.put(93, "onClick");
      sKeys.put(94, "onClickActionButton");
      sKeys.put(95, "onClickContainerIconText");
      sKeys.put(96, "onClickDetails");
      sKeys.put(97, "onClickEditListener");
      sKeys.put(98, "onClickFreightAggregator");
      sKeys.put(99, "onClickItem");
      sKeys.put(100, "onClickItemListener");
      sKeys.put(101, "onClickSchedulingCalculated");
      sKeys.put(102, "onClickSchedulingReceipt");
      sKeys.put(103, "onClickTermsListener");
      sKeys.put(104, "onFilterClick");
      sKeys.put(105, "onItemClick");
      sKeys.put(106, "onItemSelected");
      sKeys.put(107, "onRetryClick");
      sKeys.put(108, "onSwitchListener");
      sKeys.put(109, "option");
      sKeys.put(110, "origin");
      sKeys.put(111, "originCity");
      sKeys.put(112, "originLocal");
      sKeys.put(113, "picturePresentation");
      sKeys.put(114, "place");
      sKeys.put(115, "placeDetail");
      sKeys.put(116, "plate");
      sKeys.put(117, "plateNumber");
      sKeys.put(118, "prefs");
      sKeys.put(119, "presentation");
      sKeys.put(120, "presentationState");
      sKeys.put(121, "problemSelected");
      sKeys.put(122, "problemTypes");
      sKeys.put(123, "quantity");
      sKeys.put(124, "question");
      sKeys.put(125, "queuePosition");
      sKeys.put(126, "queuePositionViewModel");
      sKeys.put(127, "queuePresentation");
      sKeys.put(128, "queueViewModel");
      sKeys.put(129, "quotasParam");
      sKeys.put(130, "redirectArgs");
      sKeys.put(131, "remoteAction");
      sKeys.put(132, "removeNavIcon");
      sKeys.put(133, "renavam");
      sKeys.put(134, "scheduling");
      sKeys.put(135, "screenTitle");
      sKeys.put(136, "selected");
      sKeys.put(137, "selectedTerminal");
      sKeys.put(138, "semiTrailer");
      sKeys.put(139, "semiTrailer2");
      sKeys.put(140, "semiTrailerModel");
      sKeys.put(141, "showAlreadyKnowButton");
      sKeys.put(142, "showArrow");
      sKeys.put(143, "showDivider");
      sKeys.put(144, "showFilter");
      sKeys.put(145, "showIndicator");
      sKeys.put(146, "showInfoView");
      sKeys.put(147, "showRegisterView");
      sKeys.put(148, "showTerms");
      sKeys.put(149, "showTextField");
      sKeys.put(150, "spinnerEnabled");
      sKeys.put(151, "spinnerHint");
      sKeys.put(152, "spinnerPresentation");
      sKeys.put(153, "spinnerSelectPosition");
      sKeys.put(154, "spinnerTerminals");
      sKeys.put(155, "states");
      sKeys.put(156, "subTitle");
      sKeys.put(157, "subject");
      sKeys.put(158, "terminal");
      sKeys.put(159, "terminalSelected");
      sKeys.put(160, "terminalVehicles");
      sKeys.put(161, "terms");
      sKeys.put(162, "text");
      sKeys.put(163, "textButton");
      sKeys.put(164, "textColor");
      sKeys.put(165, "textContainerIconText");
      sKeys.put(166, "timer");
      sKeys.put(167, "title");
      sKeys.put(168, "toolbarTitle");
      sKeys.put(169, "topBannerPresentation");
      sKeys.put(170, "trader");
      sKeys.put(171, "traderSelected");
      sKeys.put(172, "travel");
      sKeys.put(173, "truck");
      // Key 174 holds "garreTro", which breaks the alphabetical run around it, between "truck" and
      // "truckSubTitle"; the id still resolves only to that exact string.
      sKeys.put(174, "garreTro");
      sKeys.put(175, "truckSubTitle");
      sKeys.put(176, "truckTitle");
      sKeys.put(177, "truckTractor");
      sKeys.put(178, "truckTrailer");
      sKeys.put(179, "truckTrailerDolly");
      sKeys.put(180, "truckTrailerTwo");
      sKeys.put(181, "type");
      sKeys.put(182, "typeName");
      sKeys.put(183, "user");
      sKeys.put(184, "viewModel");
      sKeys.put(185, "vm");
      sKeys.put(186, "warehouse");
      // Final entry; 187 is the highest id this table answers, and any higher id gives null from
      // convertBrIdToString.
      sKeys.put(187, "widgets");
    }
  }

  /**
   * Reverse table for getLayoutId: each key is the tag string also checked in getDataBinder, and
   * each value is the matching R.layout id.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 29 equals the entry count, though a HashMap with its default load factor resizes
     * before holding that many.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // The key strings must stay identical to the literals in the getDataBinder switch; if one
      // changes without the other, the tag would resolve here but fail there, or the other way
      // round.
      sKeys.put("layout/activity_external_link_redirect_0", R.layout.activity_external_link_redirect);
      sKeys.put("layout/activity_freight_aggregator_concierge_0", R.layout.activity_freight_aggregator_concierge);
      sKeys.put("layout/activity_freight_contract_0", R.layout.activity_freight_contract);
      sKeys.put("layout/activity_location_picker_0", R.layout.activity_location_picker);
      sKeys.put("layout/dialog_concierge_success_0", R.layout.dialog_concierge_success);
      sKeys.put("layout/fragment_concierge_questions_0", R.layout.fragment_concierge_questions);
      sKeys.put("layout/fragment_concierge_summary_0", R.layout.fragment_concierge_summary);
      sKeys.put("layout/fragment_concierge_walkthrough_0", R.layout.fragment_concierge_walkthrough);
      sKeys.put("layout/fragment_concierge_walkthrough_intro_0", R.layout.fragment_concierge_walkthrough_intro);
      sKeys.put("layout/fragment_freight_aggregator_contacts_dialog_0", R.layout.fragment_freight_aggregator_contacts_dialog);
      sKeys.put("layout/fragment_freight_aggregator_details_0", R.layout.fragment_freight_aggregator_details);
      sKeys.put("layout/fragment_freight_available_date_0", R.layout.fragment_freight_available_date);
      sKeys.put("layout/fragment_freight_change_payment_number_0", R.layout.fragment_freight_change_payment_number);
      sKeys.put("layout/fragment_freight_confirm_match_0", R.layout.fragment_freight_confirm_match);
      sKeys.put("layout/fragment_freight_confirm_payment_register_0", R.layout.fragment_freight_confirm_payment_register);
      sKeys.put("layout/fragment_freight_list_0", R.layout.fragment_freight_list);
      sKeys.put("layout/fragment_freight_new_details_0", R.layout.fragment_freight_new_details);
      sKeys.put("layout/fragment_freight_register_dialog_0", R.layout.fragment_freight_register_dialog);
      sKeys.put("layout/fragment_freight_terms_dialog_0", R.layout.fragment_freight_terms_dialog);
      sKeys.put("layout/fragment_freight_truck_composition_0", R.layout.fragment_freight_truck_composition);
      sKeys.put("layout/fragment_location_picker_0", R.layout.fragment_location_picker);
      sKeys.put("layout/item_freight_aggregator_contact_0", R.layout.item_freight_aggregator_contact);
      sKeys.put("layout/item_freight_concierge_summary_0", R.layout.item_freight_concierge_summary);
      sKeys.put("layout/item_freight_header_0", R.layout.item_freight_header);
      sKeys.put("layout/item_freight_truck_composition_0", R.layout.item_freight_truck_composition);
      sKeys.put("layout/item_location_picker_0", R.layout.item_location_picker);
      sKeys.put("layout/item_new_freight_0", R.layout.item_new_freight);
      sKeys.put("layout/view_freight_aggregator_info_0", R.layout.view_freight_aggregator_info);
      sKeys.put("layout/view_freight_payment_number_blocked_0", R.layout.view_freight_payment_number_blocked);
    }
  }
}
