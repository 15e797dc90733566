/*
 * Turns a layout resource ID and the tag on an inflated root view into the matching binding
 * object, and answers reverse lookups from a tag string to a layout ID and from a numeric binding
 * property ID to its name. A layout ID is first turned into a small index from 1 to 21 through
 * layoutIndexes. A switch on that index then checks that the view's tag is the expected
 * "layout/<name>_0" string before building the binding class for that layout. LayoutIdMap and
 * BrIdNames are static tables filled when their class loads, and collectDependencies names two
 * more mappers that cover layouts and IDs not listed here.
 */
package br.com.dalderia.cashback;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.R;

import app.ui.binding.DialogActionsBindingImpl;
import app.ui.binding.WebPageBindingImpl;
import app.ui.binding.ScanBindingImpl;
import app.ui.binding.BalanceBindingImpl;
import app.ui.binding.GasStationItemBindingImpl;
import app.ui.binding.VoucherItemBindingImpl;
import app.ui.binding.DateInfoBindingImpl;
import app.ui.binding.BalanceEyeBindingImpl;
import app.ui.binding.RedeemBalanceBindingImpl;
import app.ui.binding.InputFieldBindingImpl;
import app.ui.binding.NfcFragmentBindingImpl;
import app.ui.binding.CashbackBalanceBindingImpl;
import app.ui.binding.CashbackInfoItemBindingImpl;
import app.ui.binding.CashbackDetailBindingImpl;
import app.ui.binding.CashbackBalanceBindingImpl2;
import app.ui.binding.CashbackDieselBindingImpl;
import app.ui.binding.InvoiceSelectBindingImpl;
import app.ui.binding.HistoryBindingImpl;
import app.ui.binding.CashbackCouponBindingImpl;
import app.ui.binding.TicketCouponBindingImpl;
import app.ui.binding.FragmentHostBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout listed in layoutIndexes must also appear in LayoutIdMap under the same tag string,
 * and must have a case in the switch of the single-view getDataBinder. A layout missing from the
 * switch gets an index but falls through to null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout resource ID to a dense index from 1 to 21 for the switch in getDataBinder.
   * SparseIntArray.get returns 0 for a missing key, so index 0 is reserved to mean "not one of
   * this mapper's layouts". That is why numbering starts at 1.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(21);

  static {
    // The index numbers written here must match the case labels in both getDataBinder methods.
    // Renumbering one side without the other would build the wrong binding or throw on a valid
    // tag.
    layoutIndexes.put(R.layout.activity_cash_back, 1);
    layoutIndexes.put(R.layout.activity_qrcode_camera, 2);
    layoutIndexes.put(R.layout.card_view_gas_stations, 3);
    layoutIndexes.put(R.layout.card_view_nfc_validation_expiration, 4);
    layoutIndexes.put(R.layout.card_view_use_balance, 5);
    layoutIndexes.put(R.layout.fragment_about_nfc, 6);
    layoutIndexes.put(R.layout.fragment_balance, 7);
    layoutIndexes.put(R.layout.fragment_customer_balance_details, 8);
    layoutIndexes.put(R.layout.fragment_customer_intro, 9);
    layoutIndexes.put(R.layout.fragment_customer_validation_nfc, 10);
    layoutIndexes.put(R.layout.fragment_gasstation_balance_history, 11);
    layoutIndexes.put(R.layout.fragment_redeem_balance, 12);
    layoutIndexes.put(R.layout.fragment_redeem_coupon, 13);
    layoutIndexes.put(R.layout.fragment_terms_bottom_sheet, 14);
    layoutIndexes.put(R.layout.fragment_terms_of_use, 15);
    layoutIndexes.put(R.layout.header_balance_info, 16);
    layoutIndexes.put(R.layout.item_balance, 17);
    layoutIndexes.put(R.layout.view_balance_secret, 18);
    layoutIndexes.put(R.layout.view_currency_cashback, 19);
    layoutIndexes.put(R.layout.view_full_screen_qrcode_dialog, 20);
    layoutIndexes.put(R.layout.view_redeem_coupon_success_dialog, 21);
  }

  /**
   * Builds the binding for a single inflated root view. It returns null when the layout is not in
   * layoutIndexes, and it throws when the layout is known but the view's tag is missing or does
   * not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown layoutId this yields 0, because the default for a missing key is 0, and the
    // method then skips straight to returning null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is what ties the view to a specific layout variant; both the null
      // check and the string comparisons below depend on it.
      Object tag = view.getTag();
      if(tag == null) {
        // A null tag on a known layout is treated as a hard error, not as "unknown layout", so the
        // call fails instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string, so only the variant ending in "_0" is
      // accepted for each layout. For example, passing R.layout.fragment_balance gives index 7,
      // and a view tagged "layout/fragment_balance_0" yields a CashbackBalanceBindingImpl.
      switch(localizedLayoutId) {
        case  1: {
          // The string literal is placed first in equals, so the comparison works for any tag
          // object. A non-String tag never matches and ends in the exception below.
          if ("layout/activity_cash_back_0".equals(tag)) {
            return new FragmentHostBindingImpl(component, view);
          }
          // A tag from another layout or variant is rejected here. The message includes the
          // received tag so the mismatch can be seen in the stack trace.
          throw new IllegalArgumentException("The tag for activity_cash_back is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_qrcode_camera_0".equals(tag)) {
            return new ScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcode_camera is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/card_view_gas_stations_0".equals(tag)) {
            return new GasStationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_view_gas_stations is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/card_view_nfc_validation_expiration_0".equals(tag)) {
            return new DateInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_view_nfc_validation_expiration is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/card_view_use_balance_0".equals(tag)) {
            return new RedeemBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_view_use_balance is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_about_nfc_0".equals(tag)) {
            return new NfcFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_nfc is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_balance_0".equals(tag)) {
            return new CashbackBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_balance is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_customer_balance_details_0".equals(tag)) {
            // The index alone picks the class, so fragment_customer_balance_details builds
            // CashbackBalanceBindingImpl2, while index 7 builds CashbackBalanceBindingImpl.
            return new CashbackBalanceBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_balance_details is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_customer_intro_0".equals(tag)) {
            return new CashbackDieselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_intro is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_customer_validation_nfc_0".equals(tag)) {
            return new InvoiceSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_validation_nfc is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_gasstation_balance_history_0".equals(tag)) {
            return new HistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gasstation_balance_history is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_redeem_balance_0".equals(tag)) {
            return new CashbackCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeem_balance is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_redeem_coupon_0".equals(tag)) {
            return new TicketCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeem_coupon is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_terms_bottom_sheet_0".equals(tag)) {
            return new DialogActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_bottom_sheet is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_terms_of_use_0".equals(tag)) {
            return new WebPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_of_use is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/header_balance_info_0".equals(tag)) {
            return new BalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_balance_info is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/item_balance_0".equals(tag)) {
            return new VoucherItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_balance is invalid. Received: " + tag);
        }
        // Cases 18 and 19 build their bindings from an array of views. Here the single view is
        // wrapped in a one-element array, the same form the array overload below passes through
        // directly.
        case  18: {
          if ("layout/view_balance_secret_0".equals(tag)) {
            return new BalanceEyeBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_balance_secret is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/view_currency_cashback_0".equals(tag)) {
            return new InputFieldBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_currency_cashback is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/view_full_screen_qrcode_dialog_0".equals(tag)) {
            return new CashbackInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_full_screen_qrcode_dialog is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/view_redeem_coupon_success_dialog_0".equals(tag)) {
            return new CashbackDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_redeem_coupon_success_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Unknown layouts return null, not an error, which lets a caller fall back to other mappers
    // such as the ones returned by collectDependencies.
    return null;
  }

  /**
   * Array form for layouts whose binding is built from several root views. Only
   * view_balance_secret and view_currency_cashback are handled; every other layout returns null
   * here, even one listed in layoutIndexes.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array avoids an index error on views[0] below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are passed to the
      // binding constructor without inspection.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With only cases 18 and 19, a known layout such as fragment_balance (index 7) runs past the
      // switch and reaches the final return null.
      switch(localizedLayoutId) {
        case  18: {
          if ("layout/view_balance_secret_0".equals(tag)) {
            // The whole caller-supplied array goes to the constructor, while the single-view
            // method wraps its view in a one-element array before calling the same constructor.
            return new BalanceEyeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_balance_secret is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/view_currency_cashback_0".equals(tag)) {
            return new InputFieldBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_currency_cashback is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its layout resource ID, with 0 as the "not found" value.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted, giving the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_balance_0" gives R.layout.item_balance. A tag without the "_0"
    // suffix is not a key, so the lookup returns null and the method returns 0.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // Checking for null before unboxing prevents a NullPointerException on unknown tags.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a numeric binding property ID to its name using BrIdNames.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an ID that was never put, so callers get null for IDs
    // outside 0 to 172.
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that handle layouts and binding IDs this class does not.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The list order is the order the two mappers are added in: the library's base-adapter mapper
    // first, then the presentation-package mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new br.com.dalderia.presentation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static table from binding property IDs to their names, read only by convertBrIdToString. Its
   * contents are filled once when the class is first loaded.
   */
  public static class BrIdNames {
    /**
     * The initial capacity of 173 equals the number of entries, which run from ID 0 through ID 172
     * with no gaps.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(173);

    static {
      // ID 0 is stored as "_all", so convertBrIdToString(0) returns that name and not null.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "actionButton");
      brIdNames.put(2, "actionButtonEnabled");
      brIdNames.put(3, "actionButtonVisible");
      brIdNames.put(4, "actionDoneListener");
      brIdNames.put(5, "address");
      brIdNames.put(6, "addressText");
      brIdNames.put(7, "alarmControl");
      brIdNames.put(8, "alarmPresentation");
      brIdNames.put(9, "answer");
      brIdNames.put(10, "available");
      brIdNames.put(11, "backgroundColor");
      brIdNames.put(12, "backgroundTint");
      brIdNames.put(13, "beaglePresentationState");
      brIdNames.put(14, "beagleViewModel");
      brIdNames.put(15, "benefit");
      brIdNames.put(16, "biometricControl");
      brIdNames.put(17, "biometricPresentation");
      brIdNames.put(18, "blViewModel");
      brIdNames.put(19, "bubbleCount");
      brIdNames.put(20, "buttonText");
      brIdNames.put(21, "capacity");
      brIdNames.put(22, "cardAlpha");
      brIdNames.put(23, "checkText");
      brIdNames.put(24, "checked");
      brIdNames.put(25, "checkinLoading");
      brIdNames.put(26, "control");
      brIdNames.put(27, "count");
      brIdNames.put(28, "county");
      brIdNames.put(29, "currentTimer");
      brIdNames.put(30, "delay");
      brIdNames.put(31, "description");
      brIdNames.put(32, "destinationCity");
      brIdNames.put(33, "destinationLocal");
      brIdNames.put(34, "dismissRetryButton");
      brIdNames.put(35, "enableAutoBackPressed");
      brIdNames.put(36, "enableSwipeRefresh");
      brIdNames.put(37, "enabled");
      brIdNames.put(38, "entries");
      brIdNames.put(39, "errorText");
      brIdNames.put(40, "fieldError");
      brIdNames.put(41, "fieldsEnabled");
      brIdNames.put(42, "file");
      brIdNames.put(43, "formPresentation");
      brIdNames.put(44, "gasStations");
      brIdNames.put(45, "hasRoute");
      brIdNames.put(46, "helpText");
      brIdNames.put(47, "hint");
      brIdNames.put(48, "hintCapacity");
      brIdNames.put(49, "hintCounty");
      brIdNames.put(50, "hintModel");
      brIdNames.put(51, "hintPlate");
      brIdNames.put(52, "hintRenavam");
      brIdNames.put(53, "homeViewModel");
      brIdNames.put(54, "icon");
      brIdNames.put(55, "iconActionButton");
      brIdNames.put(56, "iconColor");
      brIdNames.put(57, "imagem");
      brIdNames.put(58, "imgActionIcon");
      brIdNames.put(59, "imgIcon");
      brIdNames.put(60, "isLoading");
      brIdNames.put(61, "isShowButton");
      brIdNames.put(62, "isShowCardInvalidateNfc");
      brIdNames.put(63, "items");
      brIdNames.put(64, "lastSelectedPosition");
      brIdNames.put(65, "layoutDropDown");
      brIdNames.put(66, "layoutItem");
      brIdNames.put(67, "listener");
      brIdNames.put(68, "loading");
      brIdNames.put(69, "loanSimulatePresentation");
      brIdNames.put(70, "logo");
      brIdNames.put(71, "maskedPhoneNumber");
      brIdNames.put(72, "message");
      brIdNames.put(73, "model");
      brIdNames.put(74, "navIcon");
      brIdNames.put(75, "notification");
      brIdNames.put(76, "numberFilters");
      brIdNames.put(77, "ocrFormPresentation");
      brIdNames.put(78, "onActionClickListener");
      brIdNames.put(79, "onButtonClick");
      brIdNames.put(80, "onCancelClick");
      brIdNames.put(81, "onChecked");
      brIdNames.put(82, "onClick");
      brIdNames.put(83, "onClickActionButton");
      brIdNames.put(84, "onClickContainerIconText");
      brIdNames.put(85, "onClickDetails");
      brIdNames.put(86, "onClickEditListener");
      brIdNames.put(87, "onClickFreightAggregator");
      brIdNames.put(88, "onClickItem");
      brIdNames.put(89, "onClickItemListener");
      brIdNames.put(90, "onClickSchedulingCalculated");
      brIdNames.put(91, "onClickSchedulingReceipt");
      brIdNames.put(92, "onClickTermsListener");
      brIdNames.put(93, "onFilterClick");
      brIdNames.put(94, "onItemClick");
      brIdNames.put(95, "onItemSelected");
      brIdNames.put(96, "onRetryClick");
      brIdNames.put(97, "onSwitchListener");
      brIdNames.put(98, "option");
      brIdNames.put(99, "originCity");
      brIdNames.put(100, "originLocal");
      brIdNames.put(101, "picturePresentation");
      brIdNames.put(102, "place");
      brIdNames.put(103, "placeDetail");
      brIdNames.put(104, "plate");
      brIdNames.put(105, "plateNumber");
      brIdNames.put(106, "presentation");
      brIdNames.put(107, "presentationState");
      brIdNames.put(108, "problemSelected");
      brIdNames.put(109, "problemTypes");
      brIdNames.put(110, "quantity");
      brIdNames.put(111, "question");
      brIdNames.put(112, "queuePosition");
      brIdNames.put(113, "queuePositionViewModel");
      brIdNames.put(114, "queuePresentation");
      brIdNames.put(115, "queueViewModel");
      brIdNames.put(116, "quotasParam");
      brIdNames.put(117, "remoteAction");
      brIdNames.put(118, "removeNavIcon");
      brIdNames.put(119, "renavam");
      brIdNames.put(120, "scheduling");
      brIdNames.put(121, "selected");
      brIdNames.put(122, "selectedTerminal");
      brIdNames.put(123, "semiTrailer");
      brIdNames.put(124, "semiTrailer2");
      brIdNames.put(125, "semiTrailerModel");
      brIdNames.put(126, "showAlreadyKnowButton");
      brIdNames.put(127, "showArrow");
      brIdNames.put(128, "showDivider");
      brIdNames.put(129, "showFilter");
      brIdNames.put(130, "showIndicator");
      brIdNames.put(131, "showInfoView");
      brIdNames.put(132, "showNestedView");
      brIdNames.put(133, "showRegisterView");
      brIdNames.put(134, "showTerms");
      brIdNames.put(135, "showTextField");
      brIdNames.put(136, "spinnerEnabled");
      brIdNames.put(137, "spinnerHint");
      brIdNames.put(138, "spinnerPresentation");
      brIdNames.put(139, "spinnerSelectPosition");
      brIdNames.put(140, "spinnerTerminals");
      brIdNames.put(141, "states");
      brIdNames.put(142, "subTitle");
      brIdNames.put(143, "subject");
      brIdNames.put(144, "terminal");
      brIdNames.put(145, "terminalSelected");
      brIdNames.put(146, "terminalVehicles");
      brIdNames.put(147, "terms");
      brIdNames.put(148, "text");
      brIdNames.put(149, "textButton");
      brIdNames.put(150, "textColor");
      brIdNames.put(151, "textContainerIconText");
      brIdNames.put(152, "timer");
      brIdNames.put(153, "title");
      brIdNames.put(154, "toolbarTitle");
      brIdNames.put(155, "trader");
      brIdNames.put(156, "traderSelected");
      brIdNames.put(157, "travel");
      brIdNames.put(158, "truck");
      // The name is stored exactly as written, and only lookups by ID 159 return it.
      brIdNames.put(159, "garreTro");
      brIdNames.put(160, "truckSubTitle");
      brIdNames.put(161, "truckTitle");
      brIdNames.put(162, "truckTractor");
      brIdNames.put(163, "truckTrailer");
      brIdNames.put(164, "truckTrailerDolly");
      brIdNames.put(165, "truckTrailerTwo");
      brIdNames.put(166, "type");
      brIdNames.put(167, "typeName");
      brIdNames.put(168, "user");
      brIdNames.put(169, "viewModel");
      brIdNames.put(170, "vm");
      brIdNames.put(171, "warehouse");
      brIdNames.put(172, "widgets");
    }
  }

  /**
   * Reverse table from root-view tag strings to layout resource IDs, used by getLayoutId.
   */
  public static class LayoutIdMap {
    /**
     * The capacity of 21 matches both the number of tags put below and the 21 layouts in
     * layoutIndexes.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(21);

    static {
      // Each key here must be identical to the tag string the matching getDataBinder case compares
      // against. If one side changes without the other, getLayoutId and getDataBinder disagree
      // about which tags are valid.
      layoutIds.put("layout/activity_cash_back_0", R.layout.activity_cash_back);
      layoutIds.put("layout/activity_qrcode_camera_0", R.layout.activity_qrcode_camera);
      layoutIds.put("layout/card_view_gas_stations_0", R.layout.card_view_gas_stations);
      layoutIds.put("layout/card_view_nfc_validation_expiration_0", R.layout.card_view_nfc_validation_expiration);
      layoutIds.put("layout/card_view_use_balance_0", R.layout.card_view_use_balance);
      layoutIds.put("layout/fragment_about_nfc_0", R.layout.fragment_about_nfc);
      layoutIds.put("layout/fragment_balance_0", R.layout.fragment_balance);
      layoutIds.put("layout/fragment_customer_balance_details_0", R.layout.fragment_customer_balance_details);
      layoutIds.put("layout/fragment_customer_intro_0", R.layout.fragment_customer_intro);
      layoutIds.put("layout/fragment_customer_validation_nfc_0", R.layout.fragment_customer_validation_nfc);
      layoutIds.put("layout/fragment_gasstation_balance_history_0", R.layout.fragment_gasstation_balance_history);
      layoutIds.put("layout/fragment_redeem_balance_0", R.layout.fragment_redeem_balance);
      layoutIds.put("layout/fragment_redeem_coupon_0", R.layout.fragment_redeem_coupon);
      layoutIds.put("layout/fragment_terms_bottom_sheet_0", R.layout.fragment_terms_bottom_sheet);
      layoutIds.put("layout/fragment_terms_of_use_0", R.layout.fragment_terms_of_use);
      layoutIds.put("layout/header_balance_info_0", R.layout.header_balance_info);
      layoutIds.put("layout/item_balance_0", R.layout.item_balance);
      layoutIds.put("layout/view_balance_secret_0", R.layout.view_balance_secret);
      layoutIds.put("layout/view_currency_cashback_0", R.layout.view_currency_cashback);
      layoutIds.put("layout/view_full_screen_qrcode_dialog_0", R.layout.view_full_screen_qrcode_dialog);
      layoutIds.put("layout/view_redeem_coupon_success_dialog_0", R.layout.view_redeem_coupon_success_dialog);
    }
  }
}
