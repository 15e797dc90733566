/*
 * Resolves Android layout resource ids and root-view tags to this module's generated binding
 * classes, and turns binding-property ids into names for the AndroidX data binding library. A
 * layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to
 * 37. A switch on that number compares the root view's tag string with the expected tag and then
 * constructs the binding class paired with that layout. Layout ids missing from the table produce
 * null, and collectDependencies supplies two further mappers the library can consult for them. Two
 * nested lookup tables, each filled in a static block the first time its class is used, answer the
 * reverse tag-to-layout query and the property-id-to-name query.
 */
package br.com.dalderia.digitalaccount;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AccountIntroBindingImpl;
import app.binding.AddressBinding;
import app.binding.AddressStepBindingImpl;
import app.binding.BalanceBinding;
import app.binding.BalanceCardBinding;
import app.binding.BankDepositBinding;
import app.binding.BankPhoneHelpBinding;
import app.binding.BankWaitlistBinding;
import app.binding.BirthdateBinding;
import app.binding.ButtonTextBinding;
import app.binding.CameraLicenseBindingImpl;
import app.binding.DigitalAccountFormBinding;
import app.binding.DigitalAccountHomeBinding;
import app.binding.DigitalAccountNameBinding;
import app.binding.DigitalAccountNameFormBinding;
import app.binding.DocumentPictureBinding;
import app.binding.ForgotPasswordBinding;
import app.binding.FragmentContainerWithToolbarBinding;
import app.binding.FragmentRegisterTokenBinding;
import app.binding.FragmentToolbarBindingImpl;
import app.binding.GenderDigitalAccountBinding;
import app.binding.IconTextBindingImpl;
import app.binding.MaritalStatusBinding;
import app.binding.OpenAnalysisBinding;
import app.binding.PasswordBinding;
import app.binding.PasswordFlowBinding;
import app.binding.PhoneTokenBinding;
import app.binding.ProgressResultBindingImpl;
import app.binding.ScrollGuidelineBindingImpl;
import app.binding.SelectOptionBindingImpl;
import app.binding.StatementBinding;
import app.binding.StatementItemBindingImpl;
import app.binding.TokenPaymentBindingImpl;
import app.binding.WaitListItemBindingImpl;
import app.binding.WaitlistBindingImpl;
import app.binding.WelcomePagerBindingImpl;
import app.binding.WelcomeTermsBindingImpl;

import br.com.dalderia.R;

import util.JsonTokenNames;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override is called by the data binding runtime. The class keeps no per-instance state, so
 * every instance answers from the same static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key. That
   * leaves 0 to mean the layout is not handled here, and the range 1..37 covers each layout listed
   * below exactly once.
   */
  private static final int LAYOUT_ACTIVITYDIGITALACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYDIGITALACCOUNTHOME = 2;

  private static final int LAYOUT_ACTIVITYLICENSEPICTURECAPTURE = 3;

  private static final int LAYOUT_FRAGMENTABOUTPAYINGGASSTATION = 4;

  private static final int LAYOUT_FRAGMENTACCOUNTBIRTHDATE = 5;

  private static final int LAYOUT_FRAGMENTACCOUNTDEPOSIT = 6;

  private static final int LAYOUT_FRAGMENTACCOUNTHOME = 7;

  private static final int LAYOUT_FRAGMENTACCOUNTLOGIN = 8;

  private static final int LAYOUT_FRAGMENTACCOUNTSTATEMENT = 9;

  private static final int LAYOUT_FRAGMENTALMOSTTHERE = 10;

  private static final int LAYOUT_FRAGMENTALREADYINTHELIST = 11;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDINFO = 12;

  private static final int LAYOUT_FRAGMENTFORMPAYINGGASSTATION = 13;

  private static final int LAYOUT_FRAGMENTGENDER = 14;

  private static final int LAYOUT_FRAGMENTHELPCENTER = 15;

  private static final int LAYOUT_FRAGMENTIMPORTANTABOUTDIGITALACCOUNT = 16;

  private static final int LAYOUT_FRAGMENTINTRODUCTION = 17;

  private static final int LAYOUT_FRAGMENTJOBMODELS = 18;

  private static final int LAYOUT_FRAGMENTLICENSEPICTUREINTRO = 19;

  private static final int LAYOUT_FRAGMENTLICENSEPICTURERESULT = 20;

  private static final int LAYOUT_FRAGMENTMARITALSTATUS = 21;

  private static final int LAYOUT_FRAGMENTMOTHERNAME = 22;

  private static final int LAYOUT_FRAGMENTNUMBERCOMPLEMENT = 23;

  private static final int LAYOUT_FRAGMENTOPENDIGITALACCOUNT = 24;

  private static final int LAYOUT_FRAGMENTREGISTERPASSWORD = 25;

  private static final int LAYOUT_FRAGMENTREGISTERTOKEN = 26;

  private static final int LAYOUT_FRAGMENTSTREETNEIGHBORHOOD = 27;

  private static final int LAYOUT_FRAGMENTTERMS = 28;

  private static final int LAYOUT_FRAGMENTTOKENPAYINGGASSTATION = 29;

  private static final int LAYOUT_FRAGMENTWALKTHROUGHABOUTACCOUNT = 30;

  private static final int LAYOUT_FRAGMENTWALKTHROUGHACCOUNTSTEP = 31;

  private static final int LAYOUT_FRAGMENTZIPCODE = 32;

  private static final int LAYOUT_FRAGMENTZIPCODECONFIRMATION = 33;

  /**
   * Number 34 is the only layout that the View[] overload also handles. If it is renumbered, both
   * switches must be changed together.
   */
  private static final int LAYOUT_VIEWDIGITALACCOUNTBALANCE = 34;

  private static final int LAYOUT_VIEWINFOACCOUNTSTATUS = 35;

  private static final int LAYOUT_VIEWRESENDTOKENDIALOG = 36;

  /**
   * 37 is the highest local number and also the count of layouts. The SparseIntArray below and the
   * LayoutTagLookup map are both sized with it.
   */
  private static final int LAYOUT_VIEWSTATEMENTLIST = 37;

  /**
   * Translates R.layout ids to the fixed local numbers above, so the switch gets case labels that
   * stay the same whatever values the resource ids receive. The table is public and static, so
   * changing its contents changes which binding getDataBinder builds.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Runs once when the class is loaded, before any getDataBinder call. A key put here with no
    // matching case in the switch would pass the lookup, fall out of the switch and return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_account, LAYOUT_ACTIVITYDIGITALACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_account_home, LAYOUT_ACTIVITYDIGITALACCOUNTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_license_picture_capture, LAYOUT_ACTIVITYLICENSEPICTURECAPTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_paying_gas_station, LAYOUT_FRAGMENTABOUTPAYINGGASSTATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_birthdate, LAYOUT_FRAGMENTACCOUNTBIRTHDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_deposit, LAYOUT_FRAGMENTACCOUNTDEPOSIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_home, LAYOUT_FRAGMENTACCOUNTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_login, LAYOUT_FRAGMENTACCOUNTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_statement, LAYOUT_FRAGMENTACCOUNTSTATEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_almost_there, LAYOUT_FRAGMENTALMOSTTHERE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_already_in_the_list, LAYOUT_FRAGMENTALREADYINTHELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password_info, LAYOUT_FRAGMENTFORGOTPASSWORDINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form_paying_gas_station, LAYOUT_FRAGMENTFORMPAYINGGASSTATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gender, LAYOUT_FRAGMENTGENDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_center, LAYOUT_FRAGMENTHELPCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_important_about_digital_account, LAYOUT_FRAGMENTIMPORTANTABOUTDIGITALACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_introduction, LAYOUT_FRAGMENTINTRODUCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_models, LAYOUT_FRAGMENTJOBMODELS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_license_picture_intro, LAYOUT_FRAGMENTLICENSEPICTUREINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_license_picture_result, LAYOUT_FRAGMENTLICENSEPICTURERESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_marital_status, LAYOUT_FRAGMENTMARITALSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mother_name, LAYOUT_FRAGMENTMOTHERNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_number_complement, LAYOUT_FRAGMENTNUMBERCOMPLEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_digital_account, LAYOUT_FRAGMENTOPENDIGITALACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_password, LAYOUT_FRAGMENTREGISTERPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_token, LAYOUT_FRAGMENTREGISTERTOKEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_street_neighborhood, LAYOUT_FRAGMENTSTREETNEIGHBORHOOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms, LAYOUT_FRAGMENTTERMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_token_paying_gas_station, LAYOUT_FRAGMENTTOKENPAYINGGASSTATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walkthrough_about_account, LAYOUT_FRAGMENTWALKTHROUGHABOUTACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walkthrough_account_step, LAYOUT_FRAGMENTWALKTHROUGHACCOUNTSTEP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zip_code, LAYOUT_FRAGMENTZIPCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zip_code_confirmation, LAYOUT_FRAGMENTZIPCODECONFIRMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_digital_account_balance, LAYOUT_VIEWDIGITALACCOUNTBALANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_info_account_status, LAYOUT_VIEWINFOACCOUNTSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_resend_token_dialog, LAYOUT_VIEWRESENDTOKENDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_statement_list, LAYOUT_VIEWSTATEMENTLIST);
  }

  /**
   * Builds the binding for a single inflated root view. Example: R.layout.fragment_gender looks up
   * to 14, the tag must equal "layout/fragment_gender_0", and a GenderDigitalAccountBinding is
   * returned. A layout id absent from the table looks up to 0, and the method returns null without
   * reading the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means the layout is in this table. The tag check below therefore applies
    // only to layouts this mapper handles, and an unknown layout with no tag still returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag throws a plain RuntimeException, while a present but unmatched tag throws
      // IllegalArgumentException from its case. Callers can tell the two failures apart by
      // exception type.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls String.equals on the literal, so a tag that is not a String fails the test
      // without a cast error. A String naming another layout or carrying another suffix also
      // fails. Only the _0 tag is accepted for each layout, and a mismatch throws
      // IllegalArgumentException that quotes the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDIGITALACCOUNT: {
          if ("layout/activity_digital_account_0".equals(tag)) {
            // The binding class is chosen by this case alone and need not share a name with its
            // layout. For example, activity_digital_account yields
            // FragmentContainerWithToolbarBinding.
            return new FragmentContainerWithToolbarBinding(component, view);
          }
          // The message names the layout, not the binding class, and appends the received tag. A
          // mismatch therefore shows both which layout was expected and what tag the view actually
          // carried.
          throw new IllegalArgumentException("The tag for activity_digital_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIGITALACCOUNTHOME: {
          if ("layout/activity_digital_account_home_0".equals(tag)) {
            return new FragmentToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digital_account_home is invalid. Received: " + tag);
        }
        // Activity layouts, numbers 1 to 3, pass through the same tag check as fragment and view
        // layouts. Nothing here depends on how the view was inflated.
        case  LAYOUT_ACTIVITYLICENSEPICTURECAPTURE: {
          if ("layout/activity_license_picture_capture_0".equals(tag)) {
            return new CameraLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_license_picture_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTPAYINGGASSTATION: {
          if ("layout/fragment_about_paying_gas_station_0".equals(tag)) {
            return new ScrollGuidelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_paying_gas_station is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTBIRTHDATE: {
          if ("layout/fragment_account_birthdate_0".equals(tag)) {
            return new BirthdateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_birthdate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTDEPOSIT: {
          if ("layout/fragment_account_deposit_0".equals(tag)) {
            return new BankDepositBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTHOME: {
          if ("layout/fragment_account_home_0".equals(tag)) {
            return new DigitalAccountHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTLOGIN: {
          if ("layout/fragment_account_login_0".equals(tag)) {
            // fragment_account_login is bound with ForgotPasswordBinding. Changing which class a
            // layout uses is done in its case here, and for view_digital_account_balance in the
            // View[] overload as well.
            return new ForgotPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSTATEMENT: {
          if ("layout/fragment_account_statement_0".equals(tag)) {
            return new StatementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_statement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALMOSTTHERE: {
          if ("layout/fragment_almost_there_0".equals(tag)) {
            return new OpenAnalysisBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_almost_there is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALREADYINTHELIST: {
          if ("layout/fragment_already_in_the_list_0".equals(tag)) {
            return new WaitListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_already_in_the_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORDINFO: {
          if ("layout/fragment_forgot_password_info_0".equals(tag)) {
            return new AccountIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORMPAYINGGASSTATION: {
          if ("layout/fragment_form_paying_gas_station_0".equals(tag)) {
            return new BalanceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form_paying_gas_station is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENDER: {
          if ("layout/fragment_gender_0".equals(tag)) {
            // Example of a full match: a view tagged "layout/fragment_gender_0" and layoutId
            // R.layout.fragment_gender reach this line through local number 14.
            return new GenderDigitalAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPCENTER: {
          if ("layout/fragment_help_center_0".equals(tag)) {
            return new BankPhoneHelpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMPORTANTABOUTDIGITALACCOUNT: {
          if ("layout/fragment_important_about_digital_account_0".equals(tag)) {
            return new WaitlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_important_about_digital_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTRODUCTION: {
          if ("layout/fragment_introduction_0".equals(tag)) {
            return new BankWaitlistBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBMODELS: {
          if ("layout/fragment_job_models_0".equals(tag)) {
            return new SelectOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_models is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLICENSEPICTUREINTRO: {
          if ("layout/fragment_license_picture_intro_0".equals(tag)) {
            return new DocumentPictureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_license_picture_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLICENSEPICTURERESULT: {
          if ("layout/fragment_license_picture_result_0".equals(tag)) {
            return new ProgressResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_license_picture_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARITALSTATUS: {
          if ("layout/fragment_marital_status_0".equals(tag)) {
            return new MaritalStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marital_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOTHERNAME: {
          if ("layout/fragment_mother_name_0".equals(tag)) {
            // fragment_mother_name yields DigitalAccountNameBinding, while
            // fragment_street_neighborhood, number 27, yields DigitalAccountNameFormBinding. They
            // are distinct classes, so each must stay in its own case.
            return new DigitalAccountNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mother_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNUMBERCOMPLEMENT: {
          if ("layout/fragment_number_complement_0".equals(tag)) {
            return new DigitalAccountFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_number_complement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPENDIGITALACCOUNT: {
          if ("layout/fragment_open_digital_account_0".equals(tag)) {
            return new PasswordFlowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_open_digital_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERPASSWORD: {
          if ("layout/fragment_register_password_0".equals(tag)) {
            return new PasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERTOKEN: {
          if ("layout/fragment_register_token_0".equals(tag)) {
            return new FragmentRegisterTokenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_token is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTREETNEIGHBORHOOD: {
          if ("layout/fragment_street_neighborhood_0".equals(tag)) {
            return new DigitalAccountNameFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_street_neighborhood is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMS: {
          if ("layout/fragment_terms_0".equals(tag)) {
            return new WelcomeTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOKENPAYINGGASSTATION: {
          if ("layout/fragment_token_paying_gas_station_0".equals(tag)) {
            return new TokenPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_token_paying_gas_station is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALKTHROUGHABOUTACCOUNT: {
          if ("layout/fragment_walkthrough_about_account_0".equals(tag)) {
            return new WelcomePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walkthrough_about_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALKTHROUGHACCOUNTSTEP: {
          if ("layout/fragment_walkthrough_account_step_0".equals(tag)) {
            return new IconTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walkthrough_account_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZIPCODE: {
          if ("layout/fragment_zip_code_0".equals(tag)) {
            return new AddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zip_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZIPCODECONFIRMATION: {
          if ("layout/fragment_zip_code_confirmation_0".equals(tag)) {
            return new AddressStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zip_code_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDIGITALACCOUNTBALANCE: {
          if ("layout/view_digital_account_balance_0".equals(tag)) {
            // Unlike every other case, BalanceCardBinding is constructed from a View array, so the
            // single root view is wrapped in a one-element array. This is the same layout the
            // View[] overload accepts, where all root views are passed through.
            return new BalanceCardBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_digital_account_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINFOACCOUNTSTATUS: {
          if ("layout/view_info_account_status_0".equals(tag)) {
            return new ButtonTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_info_account_status is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRESENDTOKENDIALOG: {
          if ("layout/view_resend_token_dialog_0".equals(tag)) {
            return new PhoneTokenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_resend_token_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTATEMENTLIST: {
          if ("layout/view_statement_list_0".equals(tag)) {
            // Number 37 is the last case. Any layout added to the table needs a case of its own
            // here, or it will return null at the end.
            return new StatementItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_statement_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Returning null instead of
    // throwing lets the library's merged mapper try the mappers listed by collectDependencies.
    return null;
  }

  /**
   * Builds a binding from several root views. Null or empty input returns null before any lookup,
   * and only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before the lookup so that views[0] below cannot fail on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. The remaining views are handed to BalanceCardBinding without
      // any tag check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the merge layout can be bound from several root views
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWDIGITALACCOUNTBALANCE: {
          if ("layout/view_digital_account_balance_0".equals(tag)) {
            // All root views, not only the first, are passed to the constructor, matching the
            // array form the single-view overload builds.
            return new BalanceCardBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_digital_account_balance is invalid. Received: " + tag);
        }
      }
    }
    // Also returned for any known layout other than view_digital_account_balance. For example,
    // R.layout.fragment_gender maps to 14, matches no case here, and yields null even when its tag
    // is valid.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to an R.layout id. Null and unknown tags both yield 0. The
   * first call also runs LayoutTagLookup's static block.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // get returns a boxed Integer. Checking for null before unboxing avoids a NullPointerException
    // for tags that are not listed.
    Integer tmpVal = LayoutTagLookup.layoutTagToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding-property id: 155 gives "title" and 0 gives "_all". Ids outside
   * 0..174 give null, because SparseArray.get returns null for missing keys. The first call fills
   * BrIdNameLookup.
   */
  @Override
  public String convertBrIdToString(int localizedId) {
    return BrIdNameLookup.brIdToName.get(localizedId);
  }

  /**
   * Lists the other mappers the library should also consult. Each call returns a new list holding
   * new instances: first the androidx base-adapters mapper, then the presentation package's
   * mapper.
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
   * Holds property names keyed by binding-property id. As a separate nested class, its table is
   * filled only when convertBrIdToString first touches it, not when the outer class loads.
   */
  public static class BrIdNameLookup {
    /**
     * Capacity 175 matches ids 0 through 174, each of which is put exactly once below.
     */
    public static final SparseArray<String> brIdToName = new SparseArray<String>(175);

    static {
      // Id 0 is _all, the id the data binding library uses to signal that every property changed.
      brIdToName.put(0, "_all");
      brIdToName.put(1, "actionButton");
      brIdToName.put(2, "actionButtonEnabled");
      brIdToName.put(3, "actionButtonVisible");
      brIdToName.put(4, "actionDoneListener");
      brIdToName.put(5, "address");
      brIdToName.put(6, "addressText");
      brIdToName.put(7, "alarmControl");
      brIdToName.put(8, "alarmPresentation");
      brIdToName.put(9, "answer");
      brIdToName.put(10, "available");
      brIdToName.put(11, "backgroundColor");
      brIdToName.put(12, "backgroundTint");
      brIdToName.put(13, "balance");
      brIdToName.put(14, "beaglePresentationState");
      brIdToName.put(15, "beagleViewModel");
      brIdToName.put(16, "benefit");
      brIdToName.put(17, "biometricControl");
      brIdToName.put(18, "biometricPresentation");
      brIdToName.put(19, "bubbleCount");
      brIdToName.put(20, "buttonText");
      brIdToName.put(21, "capacity");
      brIdToName.put(22, "cardAlpha");
      brIdToName.put(23, "checkText");
      brIdToName.put(24, "checked");
      brIdToName.put(25, "checkinLoading");
      brIdToName.put(26, "control");
      brIdToName.put(27, "count");
      brIdToName.put(28, "county");
      brIdToName.put(29, "currentTimer");
      brIdToName.put(30, "delay");
      brIdToName.put(31, "description");
      brIdToName.put(32, "destinationCity");
      brIdToName.put(33, "destinationLocal");
      brIdToName.put(34, "dismissRetryButton");
      brIdToName.put(35, "enableAutoBackPressed");
      brIdToName.put(36, "enableSwipeRefresh");
      brIdToName.put(37, "enabled");
      brIdToName.put(38, "entries");
      brIdToName.put(39, "errorText");
      brIdToName.put(40, "fieldError");
      brIdToName.put(41, "fieldsEnabled");
      brIdToName.put(42, "file");
      brIdToName.put(43, "formPresentation");
      brIdToName.put(44, "hasRoute");
      brIdToName.put(45, "helpText");
      brIdToName.put(46, "hint");
      brIdToName.put(47, "hintCapacity");
      brIdToName.put(48, "hintCounty");
      brIdToName.put(49, "hintModel");
      brIdToName.put(50, "hintPlate");
      brIdToName.put(51, "hintRenavam");
      brIdToName.put(52, "homeViewModel");
      brIdToName.put(53, "icon");
      brIdToName.put(54, "iconActionButton");
      brIdToName.put(55, "iconColor");
      brIdToName.put(56, "imagem");
      brIdToName.put(57, "imgActionIcon");
      brIdToName.put(58, "imgIcon");
      brIdToName.put(59, "isActionButtonVisible");
      brIdToName.put(60, "isLoading");
      brIdToName.put(61, "isShowButton");
      brIdToName.put(62, "items");
      brIdToName.put(63, "lastSelectedPosition");
      brIdToName.put(64, "layoutDropDown");
      brIdToName.put(65, "layoutItem");
      brIdToName.put(66, "listener");
      brIdToName.put(67, "loading");
      brIdToName.put(68, "loanSimulatePresentation");
      brIdToName.put(69, "logo");
      brIdToName.put(70, "maskedPhoneNumber");
      brIdToName.put(71, "message");
      brIdToName.put(72, "messageError");
      brIdToName.put(73, "model");
      brIdToName.put(74, "navIcon");
      brIdToName.put(75, "notification");
      brIdToName.put(76, "numberFilters");
      brIdToName.put(77, "ocrFormPresentation");
      brIdToName.put(78, "onActionClickListener");
      brIdToName.put(79, "onButtonClick");
      brIdToName.put(80, "onCancelClick");
      brIdToName.put(81, "onChecked");
      brIdToName.put(82, "onClick");
      brIdToName.put(83, "onClickActionButton");
      brIdToName.put(84, "onClickContainerIconText");
      brIdToName.put(85, "onClickDetails");
      brIdToName.put(86, "onClickEditListener");
      brIdToName.put(87, "onClickFreightAggregator");
      brIdToName.put(88, "onClickItem");
      brIdToName.put(89, "onClickItemListener");
      brIdToName.put(90, "onClickSchedulingCalculated");
      brIdToName.put(91, "onClickSchedulingReceipt");
      brIdToName.put(92, "onClickTermsListener");
      brIdToName.put(93, "onFilterClick");
      brIdToName.put(94, "onItemClick");
      brIdToName.put(95, "onItemSelected");
      brIdToName.put(96, "onRetryClick");
      brIdToName.put(97, "onSwitchListener");
      brIdToName.put(98, "option");
      brIdToName.put(99, "originCity");
      // Ids are consecutive with no gaps, so any id from 0 to 174 has a name and only ids outside
      // that range return null.
      brIdToName.put(100, "originLocal");
      brIdToName.put(101, "picturePresentation");
      brIdToName.put(102, "place");
      brIdToName.put(103, "placeDetail");
      brIdToName.put(104, "plate");
      brIdToName.put(105, "plateNumber");
      brIdToName.put(106, "presentation");
      brIdToName.put(107, "presentationState");
      brIdToName.put(108, "problemSelected");
      brIdToName.put(109, "problemTypes");
      brIdToName.put(110, "quantity");
      brIdToName.put(111, "question");
      brIdToName.put(112, "queuePosition");
      brIdToName.put(113, "queuePositionViewModel");
      brIdToName.put(114, "queuePresentation");
      brIdToName.put(115, "queueViewModel");
      brIdToName.put(116, "quotasParam");
      brIdToName.put(117, "remoteAction");
      brIdToName.put(118, "removeNavIcon");
      brIdToName.put(119, "renavam");
      brIdToName.put(120, "scheduling");
      brIdToName.put(121, "selected");
      brIdToName.put(122, "selectedTerminal");
      brIdToName.put(123, "semiTrailer");
      brIdToName.put(124, "semiTrailer2");
      brIdToName.put(125, "semiTrailerModel");
      brIdToName.put(126, "sharedViewModel");
      brIdToName.put(127, "sharedVm");
      brIdToName.put(128, "showAlreadyKnowButton");
      brIdToName.put(129, "showArrow");
      brIdToName.put(130, "showDivider");
      brIdToName.put(131, "showFilter");
      brIdToName.put(132, "showIndicator");
      brIdToName.put(133, "showInfoView");
      brIdToName.put(134, "showRegisterView");
      brIdToName.put(135, "showTerms");
      brIdToName.put(136, "showTextField");
      brIdToName.put(137, "spinnerEnabled");
      brIdToName.put(138, "spinnerHint");
      brIdToName.put(139, "spinnerPresentation");
      brIdToName.put(140, "spinnerSelectPosition");
      brIdToName.put(141, "spinnerTerminals");
      brIdToName.put(142, "statement");
      brIdToName.put(143, "states");
      brIdToName.put(144, "subTitle");
      brIdToName.put(145, "subject");
      brIdToName.put(146, "terminal");
      brIdToName.put(147, "terminalSelected");
      brIdToName.put(148, "terminalVehicles");
      brIdToName.put(149, "terms");
      brIdToName.put(150, "text");
      brIdToName.put(151, "textButton");
      brIdToName.put(152, "textColor");
      brIdToName.put(153, "textContainerIconText");
      brIdToName.put(154, "timer");
      brIdToName.put(155, "title");
      brIdToName.put(156, "toolbarTitle");
      brIdToName.put(157, "trader");
      brIdToName.put(158, "traderSelected");
      brIdToName.put(159, "travel");
      brIdToName.put(160, "truck");
      // Names are stored exactly as written and returned unchanged, so id 161 yields "garreTro".
      brIdToName.put(161, "garreTro");
      brIdToName.put(162, "truckSubTitle");
      brIdToName.put(163, "truckTitle");
      brIdToName.put(164, "truckTractor");
      brIdToName.put(165, "truckTrailer");
      brIdToName.put(166, "truckTrailerDolly");
      brIdToName.put(167, "truckTrailerTwo");
      brIdToName.put(168, "type");
      brIdToName.put(169, "typeName");
      brIdToName.put(170, "user");
      brIdToName.put(171, "viewModel");
      brIdToName.put(172, "vm");
      // 174 is the highest id. The capacity above is only an initial size, so the array still
      // grows if more than 175 entries are put.
      brIdToName.put(173, "warehouse");
      brIdToName.put(174, "widgets");
    }
  }

  /**
   * Maps each root-view tag string back to its R.layout id for getLayoutId. Like BrIdNameLookup,
   * it is filled on first use of this nested class.
   */
  public static class LayoutTagLookup {
    /**
     * With an initial capacity of 37, HashMap starts with 64 buckets and a resize threshold of 48,
     * so all 37 tags fit without a resize.
     */
    public static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(37);

    static {
      // Each call passes layoutTagToId together with four layout ids and their tag strings. The
      // order is id, map, tag, then id and tag three more times, which differs from put's
      // key-value order. Nine such calls account for 36 of the 37 layouts.
      JsonTokenNames.putLayouts(R.layout.activity_digital_account, layoutTagToId, "layout/activity_digital_account_0", R.layout.activity_digital_account_home, "layout/activity_digital_account_home_0", R.layout.activity_license_picture_capture, "layout/activity_license_picture_capture_0", R.layout.fragment_about_paying_gas_station, "layout/fragment_about_paying_gas_station_0");
      JsonTokenNames.putLayouts(R.layout.fragment_account_birthdate, layoutTagToId, "layout/fragment_account_birthdate_0", R.layout.fragment_account_deposit, "layout/fragment_account_deposit_0", R.layout.fragment_account_home, "layout/fragment_account_home_0", R.layout.fragment_account_login, "layout/fragment_account_login_0");
      JsonTokenNames.putLayouts(R.layout.fragment_account_statement, layoutTagToId, "layout/fragment_account_statement_0", R.layout.fragment_almost_there, "layout/fragment_almost_there_0", R.layout.fragment_already_in_the_list, "layout/fragment_already_in_the_list_0", R.layout.fragment_forgot_password_info, "layout/fragment_forgot_password_info_0");
      JsonTokenNames.putLayouts(R.layout.fragment_form_paying_gas_station, layoutTagToId, "layout/fragment_form_paying_gas_station_0", R.layout.fragment_gender, "layout/fragment_gender_0", R.layout.fragment_help_center, "layout/fragment_help_center_0", R.layout.fragment_important_about_digital_account, "layout/fragment_important_about_digital_account_0");
      JsonTokenNames.putLayouts(R.layout.fragment_introduction, layoutTagToId, "layout/fragment_introduction_0", R.layout.fragment_job_models, "layout/fragment_job_models_0", R.layout.fragment_license_picture_intro, "layout/fragment_license_picture_intro_0", R.layout.fragment_license_picture_result, "layout/fragment_license_picture_result_0");
      JsonTokenNames.putLayouts(R.layout.fragment_marital_status, layoutTagToId, "layout/fragment_marital_status_0", R.layout.fragment_mother_name, "layout/fragment_mother_name_0", R.layout.fragment_number_complement, "layout/fragment_number_complement_0", R.layout.fragment_open_digital_account, "layout/fragment_open_digital_account_0");
      JsonTokenNames.putLayouts(R.layout.fragment_register_password, layoutTagToId, "layout/fragment_register_password_0", R.layout.fragment_register_token, "layout/fragment_register_token_0", R.layout.fragment_street_neighborhood, "layout/fragment_street_neighborhood_0", R.layout.fragment_terms, "layout/fragment_terms_0");
      JsonTokenNames.putLayouts(R.layout.fragment_token_paying_gas_station, layoutTagToId, "layout/fragment_token_paying_gas_station_0", R.layout.fragment_walkthrough_about_account, "layout/fragment_walkthrough_about_account_0", R.layout.fragment_walkthrough_account_step, "layout/fragment_walkthrough_account_step_0", R.layout.fragment_zip_code, "layout/fragment_zip_code_0");
      // view_digital_account_balance is listed here with its _0 tag, the same string both
      // getDataBinder overloads accept for that layout.
      JsonTokenNames.putLayouts(R.layout.fragment_zip_code_confirmation, layoutTagToId, "layout/fragment_zip_code_confirmation_0", R.layout.view_digital_account_balance, "layout/view_digital_account_balance_0", R.layout.view_info_account_status, "layout/view_info_account_status_0", R.layout.view_resend_token_dialog, "layout/view_resend_token_dialog_0");
      // The 37th layout, left over after the groups of four, is put directly, with the tag as key
      // and the layout id as value.
      layoutTagToId.put("layout/view_statement_list_0", R.layout.view_statement_list);
    }
  }
}
