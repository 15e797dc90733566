/*
 * Maps data-binding layouts and binding ids for this module and lists the mappers of other
 * packages it depends on. Both layout lookups rest on tables that are empty as built here,
 * sparseLayoutIds and LayoutIdMap.layoutIds, so both binder methods return null and getLayoutId
 * returns 0. convertBrIdToString is the one lookup with data: it turns a numeric binding id into
 * its property name through BrIdNameMap.
 */
package br.com.dalderia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout id; a value above 0 marks a layout this mapper knows, and SparseIntArray.get
   * returns 0 for a missing key.
   */
  public static final SparseIntArray sparseLayoutIds;
  static {
    // Created with no entries, so every lookup falls through to the default 0.
    final int count = 0;
    sparseLayoutIds = new SparseIntArray(count);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added: the data binding library's base adapters mapper,
    // then those of the cashback, digitalaccount, freight and presentation packages.
    final ArrayList<DataBinderMapper> items = new ArrayList<DataBinderMapper>(5);
    items.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    items.add(new br.com.dalderia.cashback.DataBinderMapperImpl());
    items.add(new br.com.dalderia.digitalaccount.DataBinderMapperImpl());
    items.add(new br.com.dalderia.freight.DataBinderMapperImpl());
    items.add(new br.com.dalderia.presentation.DataBinderMapperImpl());
    return items;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // With no entries the result is 0 for any layoutId, e.g. 42 gives 0, so the tag check is
    // skipped.
    final int localizedLayoutId = sparseLayoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout needs a tagged root view; an untagged one throws a RuntimeException instead
      // of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached on both paths, so this mapper yields null for every layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    final int localizedLayoutId = sparseLayoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without reaching the HashMap.
    if (tag == null) {
      return 0;
    }
    // The map is created empty and nothing here adds to it, so the lookup yields null and 0 is
    // returned; a stored Integer would be unboxed.
    final Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 197 are filled; SparseArray.get returns null for any other id, negative or 198 and
    // up. E.g. 194 gives "viewModel".
    final String tmpVal = BrIdNameMap.names.get(localId);
    return tmpVal;
  }

  /**
   * Static table from binding id to property name, filled once on first use of the class; ids run
   * from 0 to 197 with no gaps.
   */
  public static class BrIdNameMap {
    /**
     * Capacity 198 equals the number of entries put below, so the array is sized for them up
     * front.
     */
    public static final SparseArray<String> names = new SparseArray<String>(198);
    static {
      // Id 0 maps to "_all"; each later id maps to one property name.
      names.put(0, "_all");
      names.put(1, "actionButton");
      names.put(2, "actionButtonEnabled");
      names.put(3, "actionButtonVisible");
      names.put(4, "actionDoneListener");
      names.put(5, "address");
      names.put(6, "addressText");
      names.put(7, "aggregatorcontent");
      names.put(8, "aggregatortitle");
      names.put(9, "alarmControl");
      names.put(10, "alarmPresentation");
      names.put(11, "answer");
      names.put(12, "available");
      names.put(13, "backgroundColor");
      names.put(14, "backgroundTint");
      names.put(15, "balance");
      names.put(16, "beaglePresentationState");
      names.put(17, "beagleViewModel");
      names.put(18, "benefit");
      names.put(19, "biometricControl");
      names.put(20, "biometricPresentation");
      names.put(21, "blViewModel");
      names.put(22, "bubbleCount");
      names.put(23, "buttonText");
      names.put(24, "capacity");
      names.put(25, "cardAlpha");
      names.put(26, "checkText");
      names.put(27, "checked");
      names.put(28, "checkinLoading");
      names.put(29, "contact");
      names.put(30, "contactType");
      names.put(31, "control");
      names.put(32, "count");
      names.put(33, "county");
      names.put(34, "currentStep");
      names.put(35, "currentTimer");
      names.put(36, "delay");
      names.put(37, "description");
      names.put(38, "destination");
      names.put(39, "destinationCity");
      names.put(40, "destinationLocal");
      names.put(41, "dismissRetryButton");
      names.put(42, "enableAutoBackPressed");
      names.put(43, "enableSwipeRefresh");
      names.put(44, "enabled");
      names.put(45, "entries");
      names.put(46, "errorText");
      names.put(47, "fieldError");
      names.put(48, "fieldsEnabled");
      names.put(49, "file");
      names.put(50, "filter");
      names.put(51, "formPresentation");
      names.put(52, "freight");
      names.put(53, "freightListViewModel");
      names.put(54, "gasStations");
      names.put(55, "hasRoute");
      names.put(56, "helpText");
      names.put(57, "hint");
      names.put(58, "hintCapacity");
      names.put(59, "hintCounty");
      names.put(60, "hintModel");
      names.put(61, "hintPlate");
      names.put(62, "hintRenavam");
      names.put(63, "homeViewModel");
      names.put(64, "icon");
      names.put(65, "iconActionButton");
      names.put(66, "iconColor");
      names.put(67, "imagem");
      names.put(68, "imgActionIcon");
      names.put(69, "imgIcon");
      names.put(70, "isActionButtonVisible");
      names.put(71, "isAppInstalled");
      names.put(72, "isLoading");
      names.put(73, "isNextButtonEnabled");
      names.put(74, "isShowButton");
      names.put(75, "isShowCardInvalidateNfc");
      names.put(76, "isTermsChecked");
      names.put(77, "items");
      names.put(78, "itemsCount");
      names.put(79, "lastSelectedPosition");
      names.put(80, "layoutDropDown");
      names.put(81, "layoutItem");
      names.put(82, "listener");
      names.put(83, "loading");
      names.put(84, "loanSimulatePresentation");
      names.put(85, "locationType");
      names.put(86, "logo");
      names.put(87, "maskedPhoneNumber");
      names.put(88, "message");
      names.put(89, "messageError");
      names.put(90, "model");
      names.put(91, "navIcon");
      names.put(92, "notification");
      names.put(93, "numberFilters");
      names.put(94, "ocrFormPresentation");
      names.put(95, "onActionClickListener");
      names.put(96, "onButtonClick");
      names.put(97, "onCancelClick");
      names.put(98, "onChecked");
      names.put(99, "onClick");
      names.put(100, "onClickActionButton");
      names.put(101, "onClickContainerIconText");
      names.put(102, "onClickDetails");
      names.put(103, "onClickEditListener");
      names.put(104, "onClickFreightAggregator");
      names.put(105, "onClickItem");
      names.put(106, "onClickItemListener");
      names.put(107, "onClickSchedulingCalculated");
      names.put(108, "onClickSchedulingReceipt");
      names.put(109, "onClickTermsListener");
      names.put(110, "onFilterClick");
      names.put(111, "onItemClick");
      names.put(112, "onItemSelected");
      names.put(113, "onRetryClick");
      names.put(114, "onSwitchListener");
      names.put(115, "option");
      names.put(116, "origin");
      names.put(117, "originCity");
      names.put(118, "originLocal");
      names.put(119, "picturePresentation");
      names.put(120, "place");
      names.put(121, "placeDetail");
      names.put(122, "plate");
      names.put(123, "plateNumber");
      names.put(124, "prefs");
      names.put(125, "presentation");
      names.put(126, "presentationState");
      names.put(127, "problemSelected");
      names.put(128, "problemTypes");
      names.put(129, "quantity");
      names.put(130, "question");
      names.put(131, "queuePosition");
      names.put(132, "queuePositionViewModel");
      names.put(133, "queuePresentation");
      names.put(134, "queueViewModel");
      names.put(135, "quotasParam");
      names.put(136, "redirectArgs");
      names.put(137, "remoteAction");
      names.put(138, "removeNavIcon");
      names.put(139, "renavam");
      names.put(140, "scheduling");
      names.put(141, "screenTitle");
      names.put(142, "selected");
      names.put(143, "selectedTerminal");
      names.put(144, "semiTrailer");
      names.put(145, "semiTrailer2");
      names.put(146, "semiTrailerModel");
      names.put(147, "sharedViewModel");
      names.put(148, "sharedVm");
      names.put(149, "showAlreadyKnowButton");
      names.put(150, "showArrow");
      names.put(151, "showDivider");
      names.put(152, "showFilter");
      names.put(153, "showIndicator");
      names.put(154, "showInfoView");
      names.put(155, "showNestedView");
      names.put(156, "showRegisterView");
      names.put(157, "showTerms");
      names.put(158, "showTextField");
      names.put(159, "spinnerEnabled");
      names.put(160, "spinnerHint");
      names.put(161, "spinnerPresentation");
      names.put(162, "spinnerSelectPosition");
      names.put(163, "spinnerTerminals");
      names.put(164, "statement");
      names.put(165, "states");
      names.put(166, "subTitle");
      names.put(167, "subject");
      names.put(168, "terminal");
      names.put(169, "terminalSelected");
      names.put(170, "terminalVehicles");
      names.put(171, "terms");
      names.put(172, "text");
      names.put(173, "textButton");
      names.put(174, "textColor");
      names.put(175, "textContainerIconText");
      names.put(176, "timer");
      names.put(177, "title");
      names.put(178, "toolbarTitle");
      names.put(179, "topBannerPresentation");
      names.put(180, "trader");
      names.put(181, "traderSelected");
      names.put(182, "travel");
      names.put(183, "truck");
      names.put(184, "garreTro");
      names.put(185, "truckSubTitle");
      names.put(186, "truckTitle");
      names.put(187, "truckTractor");
      names.put(188, "truckTrailer");
      names.put(189, "truckTrailerDolly");
      names.put(190, "truckTrailerTwo");
      names.put(191, "type");
      names.put(192, "typeName");
      names.put(193, "user");
      names.put(194, "viewModel");
      names.put(195, "vm");
      names.put(196, "warehouse");
      // Last entry, id 197; convertBrIdToString returns null for any id past it.
      names.put(197, "widgets");
    }
  }

  /**
   * Holds the tag-to-layout-id map read by getLayoutId; it is created with capacity 0 and nothing
   * here puts into it.
   */
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
