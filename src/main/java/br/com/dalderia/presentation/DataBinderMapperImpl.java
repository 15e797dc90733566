/*
 * Maps Android layout resource ids to data binding classes. A static table turns each R.layout id
 * into a small local number, and getDataBinder checks the root view's tag against the exact string
 * expected for that layout before constructing the binding class chosen for it. Local numbers are
 * split into ranges of fifty: the first two ranges are handled inside getDataBinder, and the rest
 * by getBinding101To150 through getBinding251To258. A second getDataBinder overload accepts
 * several root views for the few bindings built from a View array, and getLayoutId runs the
 * reverse lookup from tag string to resource id. InnerBrLookup turns binding variable ids into
 * names, and collectDependencies adds the library's base adapter mapper.
 */
package br.com.dalderia.presentation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.R;

import app.databinding.TruckTypeBinding;
import app.databinding.ActivityAddGarreTroBinding;
import app.databinding.TurnDescriptionBinding;
import app.databinding.ProgressScreenBinding;
import app.databinding.BenefitDetailsBinding;
import app.databinding.CameraPreviewBinding;
import app.databinding.ChangePassBinding;
import app.databinding.RemoteActionBinding2;
import app.databinding.MenuBiometryBinding;
import app.databinding.ActivityFaqBinding;
import app.databinding.ContainerBinding;
import app.databinding.FragmentContainerBinding3;
import app.databinding.ActivitySyriRioRegisterBinding;
import app.databinding.ContentProgressBindingImpl;
import app.databinding.WebPageBinding;
import app.databinding.QueueStepsBinding;
import app.databinding.DraveRenBindingImpl;
import app.databinding.LoginBinding;
import app.databinding.MainNavigationBinding;
import app.databinding.FragmentContainerBindingImpl;
import app.databinding.NotificationsBinding;
import app.databinding.NotificationDetailsBinding2;
import app.databinding.OcrCameraBinding;
import app.databinding.PrivacyPolicyBinding;
import app.databinding.QuotasToolbarBinding;
import app.databinding.ActivityRegisterBinding;
import app.databinding.TraderQuotasBinding;
import app.databinding.RegisterStatusBinding;
import app.databinding.FeedbackFormBinding;
import app.databinding.WebPageBinding2;
import app.databinding.HomeBinding;
import app.databinding.QuotasIntroBinding;
import app.databinding.ProfileFormBindingImpl;
import app.databinding.OnboardingBinding2;
import app.databinding.GotItDialogBinding;
import app.databinding.ResendTokenDialogBinding;
import app.databinding.FreightSearchDialogBinding;
import app.databinding.LicenseCodeInfoBinding;
import app.databinding.DialogOcrCrlvPhotoDetailsBinding;
import app.databinding.PictureProviderBinding;
import app.databinding.ModelCodeDialogBinding;
import app.databinding.TruckModelDialogBinding;
import app.databinding.BannerDescriptionBinding;
import app.databinding.WebPageBinding3;
import app.databinding.LoginFormBinding3;
import app.databinding.PasswordFormBinding4;
import app.databinding.CpfFormBinding2;
import app.databinding.FaqAnswerBinding4;
import app.databinding.PageListBinding;
import app.databinding.ListResultBinding;
import app.databinding.CpfInputBinding2;
import app.databinding.PasswordFormBinding7;
import app.databinding.OtpFormBinding;
import app.databinding.PaymentFormBinding;
import app.databinding.FreightSignupConfirmBinding;
import app.databinding.TitleSubtitleBinding;
import app.databinding.BirthdateBinding;
import app.databinding.InputFieldBindingImpl;
import app.databinding.HomeFragmentBinding;
import app.databinding.PageStateBinding;
import app.databinding.BenefitItemBindingImpl;
import app.databinding.BottomSheetStateBinding;
import app.databinding.ButtonTextBinding;
import app.databinding.ShippingStatusBinding;
import app.databinding.TerminalSpinnerBindingImpl;
import app.databinding.TerminalVehiclesBinding2;
import app.databinding.GpsPermissionBinding2;
import app.databinding.SyroVexBinding;
import app.databinding.CancelSchedulingBinding;
import app.databinding.SyroVexConfirmBinding;
import app.databinding.JourneyDelayBinding;
import app.databinding.FragmentJourneyDelayInfoBinding;
import app.databinding.ScheduleDialogBindingImpl;
import app.databinding.MechanicalOptionsBinding;
import app.databinding.MechanicalReviewBinding;
import app.databinding.MenuContainerBinding;
import app.databinding.NameOnboardingBinding;
import app.databinding.OcrInfoBinding4;
import app.databinding.CnhPhotoBinding;
import app.databinding.PhotoCaptureBinding3;
import app.databinding.OcrInfoBinding5;
import app.databinding.OcrInfoBinding6;
import app.databinding.OcrInfoBinding7;
import app.databinding.UserDataFormBindingImpl;
import app.databinding.PasswordGroupBinding;
import app.databinding.PhoneInputBindingImpl;
import app.databinding.RepairShopDetailBinding;
import app.databinding.PageListStateBinding;
import app.databinding.QueuePositionBinding3;
import app.databinding.QueuePositionBinding4;
import app.databinding.GpsPermissionBinding;
import app.databinding.FragmentSchedulingCalculatedBinding;
import app.databinding.SchedulingReceiptBinding;
import app.databinding.AddressSearchBinding;
import app.databinding.QuotasSelectBinding;
import app.databinding.QuotasResultBinding;
import app.databinding.QuotasTradersBinding;
import app.databinding.TruckTrailerFormBinding;
import app.databinding.TravelSchedulingBinding;
import app.databinding.TermsBinding;
import app.databinding.CnpjFormBinding;
import app.databinding.CpfFormBinding;
import app.databinding.OptionDocBinding;
import app.databinding.PlateInputBinding2;
import app.databinding.FragmentTruckCorporateNameBinding;
import app.databinding.CnpjFormBinding2;
import app.databinding.CpfInputBinding;
import app.databinding.OptionDocBinding2;
// PENDING import app.databinding.ActivityBindingImpl;
import app.databinding.OcrCrlvBindingImpl;
import app.databinding.TruckTractorFormBinding5;
import app.databinding.OcrInfoBinding;
import app.databinding.PlateInputBinding;
import app.databinding.GarreTroBinding;
import app.databinding.TruckTractorModelBinding;
import app.databinding.OcrCaptureBinding;
import app.databinding.TruckTractorFormBinding2;
import app.databinding.TruckTractorPlateCountyBindingImpl;
import app.databinding.VehicleHubQuantityBinding;
import app.databinding.TruckTractorRegisterBinding;
import app.databinding.RenavamFormBinding2;
import app.databinding.TruckRenavamStateBinding;
import app.databinding.WeightFormBinding;
import app.databinding.TruckTrailerCapacityBinding;
import app.databinding.TruckTractorModelFormBinding;
import app.databinding.CrlvPhotoBinding;
import app.databinding.TruckTractorFormBinding;
import app.databinding.OcrInfoBinding2;
import app.databinding.OcrInfoBinding3;
import app.databinding.SemiTrailerFormBinding;
import app.databinding.TruckTrailerPlateCountBindingImpl;
import app.databinding.RenavamFormBinding;
import app.databinding.FreightCompositionBinding;
import app.databinding.TruckTrailerSelectionBinding;
import app.databinding.FragmentBindingImpl;
import app.databinding.RefreshListBinding2;
import app.databinding.GarreTroBinding3;
import app.databinding.MobilePhoneBinding;
import app.databinding.DateFormBinding;
import app.databinding.UserGenderBinding;
import app.databinding.FormInputBinding;
import app.databinding.LicenseTypeBindingImpl;
import app.databinding.CnhHelpBindingImpl;
import app.databinding.CnhStateBinding;
import app.databinding.UserLocationBinding;
import app.databinding.TextInputFormBinding;
import app.databinding.MaskedInputBinding;
import app.databinding.UserRgStateBinding;
import app.databinding.IconTitleBinding2;
import app.databinding.WarehouseDetailBinding;
import app.databinding.TitleOnlyBinding;
import app.databinding.PredictionItemBinding;
// PENDING import app.databinding.BenefitCardBinding2;
import app.databinding.ImageTextBinding2;
import app.databinding.FaqQuestionItemBinding;
import app.databinding.FaqSubjectItemBindingImpl;
import app.databinding.NotificationItemBinding3;
import app.databinding.NotificationItemBindingImpl;
import app.databinding.OptionButtonBinding;
import app.databinding.RadioButtonBinding;
import app.databinding.RadioItemBindingImpl;
import app.databinding.ErrorRetryBinding;
import app.databinding.PagingProgressBinding;
import app.databinding.PlaceCardBinding;
import databinding.ItemPlaceListFooterBinding;
import app.databinding.ProductQuotaBinding;
import app.databinding.QuotaBinding;
// PENDING import databinding.ItemScheduleSatisfactionSurveyBinding;
import app.databinding.SelectItemBinding2;
import app.databinding.SemiTrailerBinding;
import app.databinding.TraderCardBinding;
import app.databinding.TruckBinding;
import app.databinding.GarreTroBinding2;
import app.databinding.PersonalDataFormBinding;
import app.databinding.PlaceDetailBinding2;
// PENDING import databinding.ViewActionFilterBinding;
import app.databinding.ViewAlertInfoBinding;
import app.databinding.ViewAlertWindowBinding;
// PENDING import databinding.ViewBenefitDataBinding;
// PENDING import databinding.ViewBottomsheetDialogContainerBinding;
// PENDING import databinding.ViewBottomsheetDialogErrorBinding;
import app.databinding.ColoredTextBinding;
// PENDING import databinding.ViewCardButtonActionBinding;
import app.databinding.IconTextItemBinding;
import app.databinding.QueuePositionBinding7;
import app.databinding.EmptyStateBinding4;
import app.databinding.ViewCardItemSchedulingErrorBinding;
import app.databinding.TravelFoundBinding;
import app.databinding.TurnIndicatorBinding;
import app.databinding.IconButtonBinding;
import app.databinding.ViewCardQueuePositionBinding;
import app.databinding.QueuePositionBindingImpl;
import app.databinding.ProgressButtonBinding2;
import app.databinding.CheckableLabelBinding;
// PENDING import databinding.ViewContainerHomeTerminalBinding;
// PENDING import databinding.ViewContainerHomeVehiclesBinding;
import app.databinding.ActionItemBinding;
import app.databinding.FreightAggregatorBinding;
import app.databinding.SwitchBinding2;
import app.databinding.ViewContainerTermTextBinding;
import app.databinding.IconTitleBinding;
// PENDING import databinding.ViewDefaultBeagleContainerBinding;
import app.databinding.BillingSummaryBinding;
import app.databinding.ViewDefaultConfirmDialogBinding;
import app.databinding.FormFieldsBindingImpl;
import app.databinding.SpinnerBindingImpl;
import app.databinding.LoginFormBinding2;
import app.databinding.ViewEmptyBinding;
import app.databinding.FaqAnswerBinding2;
import app.databinding.CheckoutStatusBinding;
import app.databinding.SupportAlertBinding;
import app.databinding.RegisterDeniedBinding;
import app.databinding.LottieNoticeBinding;
import app.databinding.AlertItemBinding;
// PENDING import databinding.ViewHomeSpinnerTerminalBinding;
// PENDING import databinding.ViewHomeTravelCardBinding;
import app.databinding.ViewHomeVehiclesBinding;
import app.databinding.ButtonRowBindingImpl;
import app.databinding.IconTextBinding2;
import app.databinding.FormFieldBinding;
import app.databinding.TruckSelectInfoBinding;
import app.databinding.CrlvFormBinding;
import app.databinding.VehicleDocumentFormBinding;
import app.databinding.InputFieldBinding;
import app.databinding.SyroVexBinding2;
import app.databinding.ProgressDialogBinding;
import app.databinding.ProgressDialogBinding2;
// PENDING import databinding.ViewLoanHelperDialogBinding;
import databinding.ViewLocalOriginDestinyNewFreightBinding;
import app.databinding.SpinnerFormBinding2;
import app.databinding.MenuItemBinding;
import app.databinding.BubbleListItemBinding;
import app.databinding.ToggleItemBinding;
import app.databinding.EmptyStateBinding3;
import app.databinding.BubbleBindingImpl;
import databinding.ViewOriginDestinyNewFreightBinding;
import app.databinding.IconTextBinding4;
import app.databinding.GpsPermissionBinding3;
import app.databinding.GpsStatusBinding;
import app.databinding.ScheduledItemBinding;
// PENDING import app.databinding.ViewProfileConfigEnableOptionBinding;
// PENDING import app.databinding.ViewProfileOptionBinding;
import app.databinding.ProgressLineBinding2;
import app.databinding.QueueItemBinding;
import app.databinding.QueuePositionBinding2;
import app.databinding.TurnHintBinding;
import app.databinding.ActionCardBinding2;
import app.databinding.GuidelineCardBindingImpl;
import app.databinding.SchedulingTravelBinding;
import app.databinding.SchedulingCardBinding2;
import app.databinding.ActionCardBinding3;
import app.databinding.SchedulingUpdateBinding;
import app.databinding.TravelShippingOrderBinding;
import app.databinding.ViewTextInputBinding;
import app.databinding.ViewTimelineBinding;
import app.databinding.ToolbarBinding4;
import databinding.ViewToolbarGradientServiceBinding;
import app.databinding.ToolbarBinding2;
import app.databinding.ButtonStatusBinding;
// PENDING import databinding.ViewTopBannerAlertInfoBinding;
import app.databinding.QuotasBindingImpl;
import app.databinding.TruckInfoBinding;
import app.databinding.TruckCardBinding;
import app.databinding.TruckTractorFormBinding4;
import app.databinding.TruckSelectBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields: every table is static and filled once when its class
 * initialises, so all instances answer the same way. Adding a layout touches four places that must
 * agree: a LAYOUT_ constant, its INTERNAL_LAYOUT_ID_LOOKUP put, a case in the dispatch switch for
 * its range of fifty, and an InnerLayoutIdLookup key equal to the exact tag string that case
 * tests. Leaving any one of them out makes the layout fail with null, with an exception, or with a
 * wrong reverse lookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder reads 0 as a layout this mapper does not handle. The numbers follow the
   * alphabetical order of the layout names. Each number also fixes which dispatch range its case
   * must sit in, computed as (n - 1) / 50. Here (1 - 1) / 50 = 0, which is the first inline switch
   * of getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYADDTRUCK = 1;

  /**
   * The value 2 follows directly because activity_add_truck_composition sorts right after
   * activity_add_truck. The numbers are dense, so slotting a new layout into its alphabetical
   * place would shift every later constant by one. Some of those constants would then cross a
   * multiple of fifty, and their cases would have to move into a different dispatch switch.
   */
  private static final int LAYOUT_ACTIVITYADDTRUCKCOMPOSITION = 2;

  private static final int LAYOUT_ACTIVITYALARMQUEUEPOSITION = 3;

  private static final int LAYOUT_ACTIVITYBEAGLESERVERDRIVEN = 4;

  private static final int LAYOUT_ACTIVITYBENEFITDETAILS = 5;

  private static final int LAYOUT_ACTIVITYCAMERA = 6;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 7;

  private static final int LAYOUT_ACTIVITYCHANGEPHONENUMBER = 8;

  private static final int LAYOUT_ACTIVITYCONFIGURATION = 9;

  private static final int LAYOUT_ACTIVITYFAQ = 10;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 11;

  private static final int LAYOUT_ACTIVITYFREIGHTCONTRACT = 12;

  private static final int LAYOUT_ACTIVITYFREIGHTCONTRACTREGISTER = 13;

  private static final int LAYOUT_ACTIVITYGALLERYPREVIEW = 14;

  private static final int LAYOUT_ACTIVITYGAME = 15;

  private static final int LAYOUT_ACTIVITYJOURNEYSCHEDULING = 16;

  private static final int LAYOUT_ACTIVITYLOANSIMULATION = 17;

  /**
   * Value 18. A single root tagged layout/activity_login_0 gets a LoginBinding from group 0, since
   * (18 - 1) / 50 = 0. The View[] overload of getDataBinder returns null for this same layout,
   * because none of its switches lists 18.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 18;

  private static final int LAYOUT_ACTIVITYMAIN = 19;

  private static final int LAYOUT_ACTIVITYMECHANICAL = 20;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 21;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAILS = 22;

  private static final int LAYOUT_ACTIVITYOCRTAKEPHOTO = 23;

  private static final int LAYOUT_ACTIVITYPRIVACY = 24;

  private static final int LAYOUT_ACTIVITYQUOTAS = 25;

  private static final int LAYOUT_ACTIVITYREGISTER = 26;

  private static final int LAYOUT_ACTIVITYSELECTTERMINALTRADER = 27;

  private static final int LAYOUT_ACTIVITYSUCCESS = 28;

  private static final int LAYOUT_ACTIVITYSUGGESTION = 29;

  private static final int LAYOUT_ACTIVITYTERMS = 30;

  private static final int LAYOUT_ACTIVITYTRUCKS = 31;

  private static final int LAYOUT_ACTIVITYTUTORIALQUOTAS = 32;

  private static final int LAYOUT_ACTIVITYUSERDATA = 33;

  /**
   * Value 34 is the last activity_ layout. Values 35 to 42 are the dialog_ layouts and 43 onward
   * the fragment_ ones, and all of these still belong to group 0 because (42 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYWALKTHROUGH = 34;

  private static final int LAYOUT_DIALOGCOUNTYPLATECRLVINFO = 35;

  private static final int LAYOUT_DIALOGFORGOTPASSWORDRESENDTOKEN = 36;

  private static final int LAYOUT_DIALOGFREIGHTAGGREGATORMKT = 37;

  private static final int LAYOUT_DIALOGLICENSECODEINFO = 38;

  private static final int LAYOUT_DIALOGOCRCRLVPHOTODETAILS = 39;

  private static final int LAYOUT_DIALOGPICTUREPROVIDERLIST = 40;

  private static final int LAYOUT_DIALOGTRUCKCAPACITYCRLVINFO = 41;

  private static final int LAYOUT_DIALOGTRUCKMODELCRLVINFO = 42;

  private static final int LAYOUT_FRAGMENTALARMQUEUEPOSITIONTUTORIALDIALOG = 43;

  private static final int LAYOUT_FRAGMENTBENEFITS = 44;

  private static final int LAYOUT_FRAGMENTCHANGECURRENTPASSWORD = 45;

  private static final int LAYOUT_FRAGMENTCHANGENEWPASSWORD = 46;

  private static final int LAYOUT_FRAGMENTCPF = 47;

  private static final int LAYOUT_FRAGMENTFAQANSWER = 48;

  private static final int LAYOUT_FRAGMENTFAQQUESTION = 49;

  /**
   * Value 50 is the top of group 0: (50 - 1) / 50 = 0, so fragment_faq_subject must stay a case of
   * the first inline switch. If its case sat anywhere else, getDataBinder would return null for
   * this layout instead of building it.
   */
  private static final int LAYOUT_FRAGMENTFAQSUBJECT = 50;

  /**
   * Value 51 opens group 1: (51 - 1) / 50 = 1. Its case therefore lives in the second inline
   * switch of getDataBinder, even though it sorts directly after the last group 0 layout.
   */
  private static final int LAYOUT_FRAGMENTFORGOTPASSCPF = 51;

  private static final int LAYOUT_FRAGMENTFORGOTPASSNEWPASSWORD = 52;

  private static final int LAYOUT_FRAGMENTFORGOTPASSTOKEN = 53;

  private static final int LAYOUT_FRAGMENTFREIGHTCONTRACTPAYMENTNUMBER = 54;

  private static final int LAYOUT_FRAGMENTFREIGHTCONTRACTREGISTER = 55;

  // PENDING private static final int LAYOUT_FRAGMENTFREIGHTREGISTEROPTIONDIALOG = 56;

  private static final int LAYOUT_FRAGMENTFREIGHTUSERBIRTHDATE = 57;

  private static final int LAYOUT_FRAGMENTFREIGHTUSERRG = 58;

  private static final int LAYOUT_FRAGMENTHOME = 59;

  /**
   * Value 60 belongs to fragment_journey_aet_permission_, whose resource name ends in an
   * underscore. The tag tested for it therefore carries two underscores before the 0, giving
   * layout/fragment_journey_aet_permission__0.
   */
  private static final int LAYOUT_FRAGMENTJOURNEYAETPERMISSION = 60;

  private static final int LAYOUT_FRAGMENTJOURNEYCALCSCHEDULING = 61;

  private static final int LAYOUT_FRAGMENTJOURNEYCANCELSCHEDULING = 62;

  private static final int LAYOUT_FRAGMENTJOURNEYCONFIRM = 63;

  private static final int LAYOUT_FRAGMENTJOURNEYDELAY = 64;

  private static final int LAYOUT_FRAGMENTJOURNEYDELAYINFO = 65;

  private static final int LAYOUT_FRAGMENTJOURNEYRECEIVEDINVOICE = 66;

  private static final int LAYOUT_FRAGMENTMACHANICALOPTIONS = 67;

  private static final int LAYOUT_FRAGMENTMECHANICALREVIEWRATINGDIALOG = 68;

  private static final int LAYOUT_FRAGMENTMENU = 69;

  private static final int LAYOUT_FRAGMENTNAME = 70;

  private static final int LAYOUT_FRAGMENTOCRCHOICE = 71;

  private static final int LAYOUT_FRAGMENTOCRPHOTOBACKRESULT = 72;

  private static final int LAYOUT_FRAGMENTOCRPHOTOFRONTRESULT = 73;

  private static final int LAYOUT_FRAGMENTOCRREVIEWDATAINFO = 74;

  private static final int LAYOUT_FRAGMENTOCRTAKEBACKPICTUREINTRO = 75;

  private static final int LAYOUT_FRAGMENTOCRTAKEFRONTPICTUREINTRO = 76;

  private static final int LAYOUT_FRAGMENTOCRUSERDATAREVIEW = 77;

  private static final int LAYOUT_FRAGMENTPASSWORD = 78;

  private static final int LAYOUT_FRAGMENTPHONENUMBER = 79;

  private static final int LAYOUT_FRAGMENTPLACEDETAIL = 80;

  private static final int LAYOUT_FRAGMENTPLACELIST = 81;

  private static final int LAYOUT_FRAGMENTQUEUEPOSITION = 82;

  private static final int LAYOUT_FRAGMENTQUEUEPOSITIONV2 = 83;

  /**
   * Value 84 is the one layout whose expected tag begins with layout-v30/ instead of layout/. Both
   * its case in group 1 and its InnerLayoutIdLookup key use that prefix, and the two strings must
   * stay identical.
   */
  private static final int LAYOUT_FRAGMENTREQUESTGPSPERMISSION = 84;

  private static final int LAYOUT_FRAGMENTSCHEDULINGCALCULATED = 85;

  private static final int LAYOUT_FRAGMENTSCHEDULINGRECEIPT = 86;

  private static final int LAYOUT_FRAGMENTSEARCHPLACES = 87;

  private static final int LAYOUT_FRAGMENTSEARCHQUOTASTRADER = 88;

  private static final int LAYOUT_FRAGMENTTRADERQUOTARESULT = 89;

  private static final int LAYOUT_FRAGMENTTRADERSQUOTASAVAILABLE = 90;

  private static final int LAYOUT_FRAGMENTTRAILERREGISTER = 91;

  private static final int LAYOUT_FRAGMENTTRAVEL = 92;

  private static final int LAYOUT_FRAGMENTTRAVELTERMSDIALOG = 93;

  private static final int LAYOUT_FRAGMENTTRUCKANTTCNPJ = 94;

  private static final int LAYOUT_FRAGMENTTRUCKANTTCPF = 95;

  private static final int LAYOUT_FRAGMENTTRUCKANTTDOC = 96;

  private static final int LAYOUT_FRAGMENTTRUCKANTTNAME = 97;

  private static final int LAYOUT_FRAGMENTTRUCKCORPORATENAME = 98;

  private static final int LAYOUT_FRAGMENTTRUCKCRLVCNPJ = 99;

  /**
   * Value 100 is the last number of group 1: (100 - 1) / 50 = 1, so fragment_truck_crlv_cpf closes
   * the second inline switch of getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTTRUCKCRLVCPF = 100;

  /**
   * Value 101 is the first number that getDataBinder does not handle inline: (101 - 1) / 50 = 2
   * sends it to getBinding101To150. That method's name states the range it covers.
   */
  private static final int LAYOUT_FRAGMENTTRUCKCRLVDOC = 101;

  // PENDING private static final int LAYOUT_FRAGMENTTRUCKOCRCHOICE = 102;

  private static final int LAYOUT_FRAGMENTTRUCKOCRPHOTORESULT = 103;

  private static final int LAYOUT_FRAGMENTTRUCKOCRREVIEWDATA = 104;

  private static final int LAYOUT_FRAGMENTTRUCKOCRREVIEWDATAINFO = 105;

  private static final int LAYOUT_FRAGMENTTRUCKPLATE = 106;

  private static final int LAYOUT_FRAGMENTTRUCKTRACTORCOMPOSITION = 107;

  private static final int LAYOUT_FRAGMENTTRUCKTRACTORMODEL = 108;

  private static final int LAYOUT_FRAGMENTTRUCKTRACTOROCRTAKECRLVINTRO = 109;

  private static final int LAYOUT_FRAGMENTTRUCKTRACTORPLATE = 110;

  private static final int LAYOUT_FRAGMENTTRUCKTRACTORPLATECOUNTY = 111;

  private static final int LAYOUT_FRAGMENTTRUCKTRACTORQUANTITYHUB = 112;

  private static final int LAYOUT_FRAGMENTTRUCKTRACTORREGISTER = 113;

  private static final int LAYOUT_FRAGMENTTRUCKTRACTORRENAVAM = 114;

  private static final int LAYOUT_FRAGMENTTRUCKTRACTORRENAVAMSTATE = 115;

  private static final int LAYOUT_FRAGMENTTRUCKTRACTORTARE = 116;

  private static final int LAYOUT_FRAGMENTTRUCKTRAILERCAPACITY = 117;

  private static final int LAYOUT_FRAGMENTTRUCKTRAILERMODEL = 118;

  private static final int LAYOUT_FRAGMENTTRUCKTRAILEROCRPHOTORESULT = 119;

  private static final int LAYOUT_FRAGMENTTRUCKTRAILEROCRREVIEWDATA = 120;

  private static final int LAYOUT_FRAGMENTTRUCKTRAILEROCRREVIEWDATAINFO = 121;

  private static final int LAYOUT_FRAGMENTTRUCKTRAILEROCRTAKECRLVINTRO = 122;

  private static final int LAYOUT_FRAGMENTTRUCKTRAILERPLATE = 123;

  private static final int LAYOUT_FRAGMENTTRUCKTRAILERPLATECOUNTY = 124;

  private static final int LAYOUT_FRAGMENTTRUCKTRAILERRENAVAM = 125;

  private static final int LAYOUT_FRAGMENTTRUCKTRAILERRENAVAMSTATE = 126;

  private static final int LAYOUT_FRAGMENTTRUCKTRAILERTYPE = 127;

  private static final int LAYOUT_FRAGMENTTRUCKTYPE = 128;

  /**
   * Value 129 maps to fragment_trucks and 128 to fragment_truck_type. The two names differ only by
   * the final s, and their cases build different classes: RefreshListBinding2 for 129 and
   * FragmentBindingImpl for 128. Swapping the constants would hand each layout the other's
   * binding.
   */
  private static final int LAYOUT_FRAGMENTTRUCKS = 129;

  private static final int LAYOUT_FRAGMENTTRUCKSCOMPOSITION = 130;

  private static final int LAYOUT_FRAGMENTUPDATINGPHONENUMBERDIALOG = 131;

  private static final int LAYOUT_FRAGMENTUSERCNHVALIDITY = 132;

  private static final int LAYOUT_FRAGMENTUSERGENDER = 133;

  private static final int LAYOUT_FRAGMENTUSERLICENSE = 134;

  private static final int LAYOUT_FRAGMENTUSERLICENSECATEGORY = 135;

  private static final int LAYOUT_FRAGMENTUSERLICENSECODE = 136;

  private static final int LAYOUT_FRAGMENTUSERLICENSESTATE = 137;

  private static final int LAYOUT_FRAGMENTUSERLOCATIONDIALOG = 138;

  private static final int LAYOUT_FRAGMENTUSERMOTHERNAME = 139;

  private static final int LAYOUT_FRAGMENTUSERPIS = 140;

  private static final int LAYOUT_FRAGMENTUSERRGSTATE = 141;

  private static final int LAYOUT_FRAGMENTWALKTHROUGHSTEP = 142;

  private static final int LAYOUT_FRAGMENTWAREHOUSELOCATION = 143;

  private static final int LAYOUT_HEADERPLACELIST = 144;

  private static final int LAYOUT_ITEMADDRESSSUGGESTION = 145;

  // PENDING private static final int LAYOUT_ITEMBENEFIT = 146;

  private static final int LAYOUT_ITEMDIALOGPICTUREPROVIDER = 147;

  private static final int LAYOUT_ITEMFAQQUESTION = 148;

  private static final int LAYOUT_ITEMFAQSUBJECT = 149;

  /**
   * Value 150 closes the range of getBinding101To150: (150 - 1) / 50 = 2, so item_notification is
   * that method's last case.
   */
  private static final int LAYOUT_ITEMNOTIFICATION = 150;

  /**
   * Value 151 starts getBinding151To200: (151 - 1) / 50 = 3. As a result,
   * item_notification_already_read (151) and item_notification (150) are dispatched by different
   * methods even though their names are adjacent.
   */
  private static final int LAYOUT_ITEMNOTIFICATIONALREADYREAD = 151;

  private static final int LAYOUT_ITEMOPTION = 152;

  private static final int LAYOUT_ITEMOPTIONRADIOBUTTON = 153;

  private static final int LAYOUT_ITEMOPTIONRADIOBUTTONV2 = 154;

  private static final int LAYOUT_ITEMPAGEERROR = 155;

  private static final int LAYOUT_ITEMPAGINGLOADING = 156;

  private static final int LAYOUT_ITEMPLACE = 157;

  private static final int LAYOUT_ITEMPLACELISTFOOTER = 158;

  private static final int LAYOUT_ITEMQUOTAPRODUCT = 159;

  private static final int LAYOUT_ITEMQUOTATRADERRESULT = 160;

  // PENDING private static final int LAYOUT_ITEMSCHEDULESATISFACTIONSURVEY = 161;

  private static final int LAYOUT_ITEMSELECTTERMINALTRADER = 162;

  private static final int LAYOUT_ITEMSEMITRAILER = 163;

  private static final int LAYOUT_ITEMTRADERQUOTASAVAILABLE = 164;

  private static final int LAYOUT_ITEMTRUCK = 165;

  private static final int LAYOUT_ITEMTRUCKCOMPOSITION = 166;

  /**
   * Value 167, item_user_data_form, is one of the layouts whose binding class is built from a View
   * array. Both getDataBinder overloads list it. The single-view overload wraps its view in a
   * one-element array, and the View[] overload handles it in the switch that runs for every
   * number.
   */
  private static final int LAYOUT_ITEMUSERDATAFORM = 167;

  private static final int LAYOUT_PLACEVIEW = 168;

  // PENDING private static final int LAYOUT_VIEWACTIONFILTER = 169;

  private static final int LAYOUT_VIEWALERTINFO = 170;

  private static final int LAYOUT_VIEWALERTWINDOW = 171;

  private static final int LAYOUT_VIEWBENEFITDATA = 172;

  private static final int LAYOUT_VIEWBOTTOMSHEETDIALOGCONTAINER = 173;

  private static final int LAYOUT_VIEWBOTTOMSHEETDIALOGERROR = 174;

  private static final int LAYOUT_VIEWBUBBLE = 175;

  private static final int LAYOUT_VIEWCARDBUTTONACTION = 176;

  private static final int LAYOUT_VIEWCARDITEMCHECKOUT = 177;

  private static final int LAYOUT_VIEWCARDITEMCURRENT = 178;

  private static final int LAYOUT_VIEWCARDITEMEMPTY = 179;

  private static final int LAYOUT_VIEWCARDITEMSCHEDULINGERROR = 180;

  private static final int LAYOUT_VIEWCARDITEMTRAVEL = 181;

  private static final int LAYOUT_VIEWCARDITEMTURN = 182;

  private static final int LAYOUT_VIEWCARDMECHANICALOPTIONS = 183;

  private static final int LAYOUT_VIEWCARDQUEUEPOSITION = 184;

  private static final int LAYOUT_VIEWCARDQUEUEPOSITIONV2 = 185;

  private static final int LAYOUT_VIEWCHECKIN = 186;

  private static final int LAYOUT_VIEWCONTAINERCHECKBOX = 187;

  private static final int LAYOUT_VIEWCONTAINERHOMETERMINAL = 188;

  private static final int LAYOUT_VIEWCONTAINERHOMEVEHICLES = 189;

  private static final int LAYOUT_VIEWCONTAINERICONTEXT = 190;

  /**
   * Value 191, view_container_select, is also built from a View array and appears in both
   * overloads. Like 167, it sits in the unguarded first switch of the View[] overload.
   */
  private static final int LAYOUT_VIEWCONTAINERSELECT = 191;

  private static final int LAYOUT_VIEWCONTAINERSWITCH = 192;

  private static final int LAYOUT_VIEWCONTAINERTERMTEXT = 193;

  private static final int LAYOUT_VIEWCUSTOMSTATUS = 194;

  private static final int LAYOUT_VIEWDEFAULTBEAGLECONTAINER = 195;

  private static final int LAYOUT_VIEWDEFAULTBOTTOMSHEETDIALOG = 196;

  private static final int LAYOUT_VIEWDEFAULTCONFIRMDIALOG = 197;

  private static final int LAYOUT_VIEWDEFAULTDIALOG = 198;

  private static final int LAYOUT_VIEWDEFAULTSPINNER = 199;

  /**
   * Value 200 is the last number of group 3: (200 - 1) / 50 = 3, so view_editor_dialog is the
   * final case of getBinding151To200.
   */
  private static final int LAYOUT_VIEWEDITORDIALOG = 200;

  /**
   * Value 201 begins getBinding201To250: (201 - 1) / 50 = 4.
   */
  private static final int LAYOUT_VIEWEMPTY = 201;

  private static final int LAYOUT_VIEWFAQANSWERDATA = 202;

  private static final int LAYOUT_VIEWFULLCHECKOUTSTATUSDIALOG = 203;

  private static final int LAYOUT_VIEWFULLSCREENDEFAULTDIALOG = 204;

  private static final int LAYOUT_VIEWFULLSCREENREGISTERDENIED = 205;

  private static final int LAYOUT_VIEWFULLSCREENSUCCESSDIALOG = 206;

  private static final int LAYOUT_VIEWFULLSCREENWHATSAPPDIALOG = 207;

  // PENDING private static final int LAYOUT_VIEWHOMESPINNERTERMINAL = 208;

  private static final int LAYOUT_VIEWHOMETRAVELCARD = 209;

  private static final int LAYOUT_VIEWHOMEVEHICLES = 210;

  /**
   * Value 211, view_icon_button, is built from a View array. The View[] overload matches it inside
   * the block guarded by localizedLayoutId > 50, which 211 passes.
   */
  private static final int LAYOUT_VIEWICONBUTTON = 211;

  private static final int LAYOUT_VIEWICONTITLE = 212;

  /**
   * Values 213 to 217 are the view_item_*_form layouts, all built from a View array. The View[]
   * overload reaches them inside its > 150 block: 213 passes the > 50 and > 100 guards first, but
   * neither of those switches names it.
   */
  private static final int LAYOUT_VIEWITEMRENAVAMFORM = 213;

  private static final int LAYOUT_VIEWITEMTRUCKPLATEFORM = 214;

  private static final int LAYOUT_VIEWITEMTRUCKTRACTORMODELFORM = 215;

  private static final int LAYOUT_VIEWITEMTRUCKTRACTORPLATECOUNTYFORM = 216;

  private static final int LAYOUT_VIEWITEMTRUCKTRAILERCAPACITYFORM = 217;

  private static final int LAYOUT_VIEWJOURNEYCALCSCHEDULINGDATE = 218;

  private static final int LAYOUT_VIEWLOADINGDIALOG = 219;

  private static final int LAYOUT_VIEWLOADINGDIALOGPARAMS = 220;

  private static final int LAYOUT_VIEWLOANHELPERDIALOG = 221;

  private static final int LAYOUT_VIEWLOCALORIGINDESTINYNEWFREIGHT = 222;

  /**
   * Value 223, view_material_spinner_title, is also built from a View array. The View[] overload
   * matches it in the block guarded by > 100.
   */
  private static final int LAYOUT_VIEWMATERIALSPINNERTITLE = 223;

  private static final int LAYOUT_VIEWMENULABELLISTITEM = 224;

  private static final int LAYOUT_VIEWMENULISTITEM = 225;

  private static final int LAYOUT_VIEWMENUSWITCHLISTITEM = 226;

  private static final int LAYOUT_VIEWNEWSCONFIRMDIALOG = 227;

  private static final int LAYOUT_VIEWNOTIFICATIONBUBBLE = 228;

  private static final int LAYOUT_VIEWORIGINDESTINYNEWFREIGHT = 229;

  private static final int LAYOUT_VIEWPAGEERROR = 230;

  private static final int LAYOUT_VIEWPAGELOCATIONPERMISSION = 231;

  private static final int LAYOUT_VIEWPAGELOCATIONREQUEST = 232;

  private static final int LAYOUT_VIEWPRESCHEDULINGBOTTOMSHEETDIALOG = 233;

  // PENDING private static final int LAYOUT_VIEWPROFILECONFIGENABLEOPTION = 234;

  // PENDING private static final int LAYOUT_VIEWPROFILEOPTION = 235;

  private static final int LAYOUT_VIEWPROGRESSSTEPLINEVIEW = 236;

  /**
   * Value 237 sits in group 4, since (237 - 1) / 50 = 4, so its case lives in getBinding201To250
   * together with the v2 and your_turn variants that follow.
   */
  private static final int LAYOUT_VIEWQUEUEPOSITION = 237;

  private static final int LAYOUT_VIEWQUEUEPOSITIONV2 = 238;

  private static final int LAYOUT_VIEWQUEUEPOSITIONYOURTURN = 239;

  private static final int LAYOUT_VIEWRATINGMECHANICALSELECTDIALOG = 240;

  private static final int LAYOUT_VIEWRATINGSELECTDIALOG = 241;

  private static final int LAYOUT_VIEWSCHEDULINGDATA = 242;

  private static final int LAYOUT_VIEWSCHEDULINGDATE = 243;

  private static final int LAYOUT_VIEWSCHEDULINGINFO = 244;

  private static final int LAYOUT_VIEWSCHEDULINGLASTUPDATE = 245;

  private static final int LAYOUT_VIEWSHIPPINGORDERDATA = 246;

  private static final int LAYOUT_VIEWTEXTINPUT = 247;

  private static final int LAYOUT_VIEWTIMELINE = 248;

  private static final int LAYOUT_VIEWTOOLBARGRADIENT = 249;

  /**
   * Value 250 is the last number in getBinding201To250: (250 - 1) / 50 = 4.
   */
  private static final int LAYOUT_VIEWTOOLBARGRADIENTACTIONBUTTON = 250;

  /**
   * Value 251 opens the final range, handled by getBinding251To258: (251 - 1) / 50 = 5.
   */
  private static final int LAYOUT_VIEWTOOLBARGRADIENTSERVICE = 251;

  private static final int LAYOUT_VIEWTOPALERTDIALOG = 252;

  // PENDING private static final int LAYOUT_VIEWTOPBANNERALERTINFO = 253;

  private static final int LAYOUT_VIEWTRADERQUOTARESULTDATA = 254;

  private static final int LAYOUT_VIEWTRUCK = 255;

  private static final int LAYOUT_VIEWTRUCKSELECTINFO = 256;

  private static final int LAYOUT_VIEWTRUCKTRACTOR = 257;

  /**
   * Value 258 is the highest number, and (258 - 1) / 50 = 5. A future number of 301 or more would
   * give group 6, which getDataBinder has no branch for, so it would return null without even
   * reporting a bad tag.
   */
  private static final int LAYOUT_VIEWTRUCKTRAILER = 258;

  /**
   * Maps resource id to local number. The initial capacity of 258 is above the number of puts in
   * the static block, so the array fills without growing. SparseIntArray keeps its keys sorted and
   * answers get by binary search. It returns 0 for an absent key, which is why no local number
   * uses 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(258);

  static {
    // Each put pairs an R.layout resource id with its local number. The build assigns the resource
    // ids, so no numeric relation to the local numbers is assumed, and SparseIntArray sorts the
    // keys on insert. A second put with the same resource id would silently replace the first
    // value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_truck, LAYOUT_ACTIVITYADDTRUCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_truck_composition, LAYOUT_ACTIVITYADDTRUCKCOMPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_queue_position, LAYOUT_ACTIVITYALARMQUEUEPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beagle_server_driven, LAYOUT_ACTIVITYBEAGLESERVERDRIVEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_benefit_details, LAYOUT_ACTIVITYBENEFITDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone_number, LAYOUT_ACTIVITYCHANGEPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configuration, LAYOUT_ACTIVITYCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_freight_contract, LAYOUT_ACTIVITYFREIGHTCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_freight_contract_register, LAYOUT_ACTIVITYFREIGHTCONTRACTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_preview, LAYOUT_ACTIVITYGALLERYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game, LAYOUT_ACTIVITYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_journey_scheduling, LAYOUT_ACTIVITYJOURNEYSCHEDULING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_simulation, LAYOUT_ACTIVITYLOANSIMULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // activity_main gets local number 19. The resource id on the left is whatever the build
    // assigned, and it is the value that getDataBinder later receives as layoutId.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mechanical, LAYOUT_ACTIVITYMECHANICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_details, LAYOUT_ACTIVITYNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ocr_take_photo, LAYOUT_ACTIVITYOCRTAKEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quotas, LAYOUT_ACTIVITYQUOTAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_terminal_trader, LAYOUT_ACTIVITYSELECTTERMINALTRADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success, LAYOUT_ACTIVITYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestion, LAYOUT_ACTIVITYSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trucks, LAYOUT_ACTIVITYTRUCKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial_quotas, LAYOUT_ACTIVITYTUTORIALQUOTAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_data, LAYOUT_ACTIVITYUSERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_walkthrough, LAYOUT_ACTIVITYWALKTHROUGH);
    // The dialog_ layouts begin here with 35. They are keyed and dispatched exactly like the
    // activity_ ones; the prefix has no meaning to this class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_county_plate_crlv_info, LAYOUT_DIALOGCOUNTYPLATECRLVINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_forgot_password_resend_token, LAYOUT_DIALOGFORGOTPASSWORDRESENDTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_freight_aggregator_mkt, LAYOUT_DIALOGFREIGHTAGGREGATORMKT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_license_code_info, LAYOUT_DIALOGLICENSECODEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ocr_crlv_photo_details, LAYOUT_DIALOGOCRCRLVPHOTODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_picture_provider_list, LAYOUT_DIALOGPICTUREPROVIDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_truck_capacity_crlv_info, LAYOUT_DIALOGTRUCKCAPACITYCRLVINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_truck_model_crlv_info, LAYOUT_DIALOGTRUCKMODELCRLVINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alarm_queue_position_tutorial_dialog, LAYOUT_FRAGMENTALARMQUEUEPOSITIONTUTORIALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_benefits, LAYOUT_FRAGMENTBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_current_password, LAYOUT_FRAGMENTCHANGECURRENTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_new_password, LAYOUT_FRAGMENTCHANGENEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cpf, LAYOUT_FRAGMENTCPF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq_answer, LAYOUT_FRAGMENTFAQANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq_question, LAYOUT_FRAGMENTFAQQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq_subject, LAYOUT_FRAGMENTFAQSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_pass_cpf, LAYOUT_FRAGMENTFORGOTPASSCPF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_pass_new_password, LAYOUT_FRAGMENTFORGOTPASSNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_pass_token, LAYOUT_FRAGMENTFORGOTPASSTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_freight_contract_payment_number, LAYOUT_FRAGMENTFREIGHTCONTRACTPAYMENTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_freight_contract_register, LAYOUT_FRAGMENTFREIGHTCONTRACTREGISTER);
    // PENDING INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_freight_register_option_dialog, LAYOUT_FRAGMENTFREIGHTREGISTEROPTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_freight_user_birthdate, LAYOUT_FRAGMENTFREIGHTUSERBIRTHDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_freight_user_rg, LAYOUT_FRAGMENTFREIGHTUSERRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    // The R field name keeps the trailing underscore of the layout file name. The local number,
    // 60, is what ties this entry to the case that expects the double-underscore tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_journey_aet_permission_, LAYOUT_FRAGMENTJOURNEYAETPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_journey_calc_scheduling, LAYOUT_FRAGMENTJOURNEYCALCSCHEDULING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_journey_cancel_scheduling, LAYOUT_FRAGMENTJOURNEYCANCELSCHEDULING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_journey_confirm, LAYOUT_FRAGMENTJOURNEYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_journey_delay, LAYOUT_FRAGMENTJOURNEYDELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_journey_delay_info, LAYOUT_FRAGMENTJOURNEYDELAYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_journey_received_invoice, LAYOUT_FRAGMENTJOURNEYRECEIVEDINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_machanical_options, LAYOUT_FRAGMENTMACHANICALOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mechanical_review_rating_dialog, LAYOUT_FRAGMENTMECHANICALREVIEWRATINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_name, LAYOUT_FRAGMENTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ocr_choice, LAYOUT_FRAGMENTOCRCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ocr_photo_back_result, LAYOUT_FRAGMENTOCRPHOTOBACKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ocr_photo_front_result, LAYOUT_FRAGMENTOCRPHOTOFRONTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ocr_review_data_info, LAYOUT_FRAGMENTOCRREVIEWDATAINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ocr_take_back_picture_intro, LAYOUT_FRAGMENTOCRTAKEBACKPICTUREINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ocr_take_front_picture_intro, LAYOUT_FRAGMENTOCRTAKEFRONTPICTUREINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ocr_user_data_review, LAYOUT_FRAGMENTOCRUSERDATAREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password, LAYOUT_FRAGMENTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_number, LAYOUT_FRAGMENTPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_place_detail, LAYOUT_FRAGMENTPLACEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_place_list, LAYOUT_FRAGMENTPLACELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_queue_position, LAYOUT_FRAGMENTQUEUEPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_queue_position_v2, LAYOUT_FRAGMENTQUEUEPOSITIONV2);
    // R.layout.fragment_request_gps_permission is one resource id whichever resource folder
    // supplies the file at run time, as Android resolves qualifiers behind a single id. The folder
    // shows up only in the root tag, which is why case 84 tests a layout-v30/ prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_gps_permission, LAYOUT_FRAGMENTREQUESTGPSPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scheduling_calculated, LAYOUT_FRAGMENTSCHEDULINGCALCULATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scheduling_receipt, LAYOUT_FRAGMENTSCHEDULINGRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_places, LAYOUT_FRAGMENTSEARCHPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_quotas_trader, LAYOUT_FRAGMENTSEARCHQUOTASTRADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trader_quota_result, LAYOUT_FRAGMENTTRADERQUOTARESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_traders_quotas_available, LAYOUT_FRAGMENTTRADERSQUOTASAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trailer_register, LAYOUT_FRAGMENTTRAILERREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_travel, LAYOUT_FRAGMENTTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_travel_terms_dialog, LAYOUT_FRAGMENTTRAVELTERMSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_antt_cnpj, LAYOUT_FRAGMENTTRUCKANTTCNPJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_antt_cpf, LAYOUT_FRAGMENTTRUCKANTTCPF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_antt_doc, LAYOUT_FRAGMENTTRUCKANTTDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_antt_name, LAYOUT_FRAGMENTTRUCKANTTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_corporate_name, LAYOUT_FRAGMENTTRUCKCORPORATENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_crlv_cnpj, LAYOUT_FRAGMENTTRUCKCRLVCNPJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_crlv_cpf, LAYOUT_FRAGMENTTRUCKCRLVCPF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_crlv_doc, LAYOUT_FRAGMENTTRUCKCRLVDOC);
    // PENDING INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_ocr_choice, LAYOUT_FRAGMENTTRUCKOCRCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_ocr_photo_result, LAYOUT_FRAGMENTTRUCKOCRPHOTORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_ocr_review_data, LAYOUT_FRAGMENTTRUCKOCRREVIEWDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_ocr_review_data_info, LAYOUT_FRAGMENTTRUCKOCRREVIEWDATAINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_plate, LAYOUT_FRAGMENTTRUCKPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_tractor_composition, LAYOUT_FRAGMENTTRUCKTRACTORCOMPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_tractor_model, LAYOUT_FRAGMENTTRUCKTRACTORMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_tractor_ocr_take_crlv_intro, LAYOUT_FRAGMENTTRUCKTRACTOROCRTAKECRLVINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_tractor_plate, LAYOUT_FRAGMENTTRUCKTRACTORPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_tractor_plate_county, LAYOUT_FRAGMENTTRUCKTRACTORPLATECOUNTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_tractor_quantity_hub, LAYOUT_FRAGMENTTRUCKTRACTORQUANTITYHUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_tractor_register, LAYOUT_FRAGMENTTRUCKTRACTORREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_tractor_renavam, LAYOUT_FRAGMENTTRUCKTRACTORRENAVAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_tractor_renavam_state, LAYOUT_FRAGMENTTRUCKTRACTORRENAVAMSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_tractor_tare, LAYOUT_FRAGMENTTRUCKTRACTORTARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_trailer_capacity, LAYOUT_FRAGMENTTRUCKTRAILERCAPACITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_trailer_model, LAYOUT_FRAGMENTTRUCKTRAILERMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_trailer_ocr_photo_result, LAYOUT_FRAGMENTTRUCKTRAILEROCRPHOTORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_trailer_ocr_review_data, LAYOUT_FRAGMENTTRUCKTRAILEROCRREVIEWDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_trailer_ocr_review_data_info, LAYOUT_FRAGMENTTRUCKTRAILEROCRREVIEWDATAINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_trailer_ocr_take_crlv_intro, LAYOUT_FRAGMENTTRUCKTRAILEROCRTAKECRLVINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_trailer_plate, LAYOUT_FRAGMENTTRUCKTRAILERPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_trailer_plate_county, LAYOUT_FRAGMENTTRUCKTRAILERPLATECOUNTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_trailer_renavam, LAYOUT_FRAGMENTTRUCKTRAILERRENAVAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_trailer_renavam_state, LAYOUT_FRAGMENTTRUCKTRAILERRENAVAMSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_trailer_type, LAYOUT_FRAGMENTTRUCKTRAILERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_type, LAYOUT_FRAGMENTTRUCKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trucks, LAYOUT_FRAGMENTTRUCKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trucks_composition, LAYOUT_FRAGMENTTRUCKSCOMPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_updating_phone_number_dialog, LAYOUT_FRAGMENTUPDATINGPHONENUMBERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_cnh_validity, LAYOUT_FRAGMENTUSERCNHVALIDITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_gender, LAYOUT_FRAGMENTUSERGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_license, LAYOUT_FRAGMENTUSERLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_license_category, LAYOUT_FRAGMENTUSERLICENSECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_license_code, LAYOUT_FRAGMENTUSERLICENSECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_license_state, LAYOUT_FRAGMENTUSERLICENSESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_location_dialog, LAYOUT_FRAGMENTUSERLOCATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_mother_name, LAYOUT_FRAGMENTUSERMOTHERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_pis, LAYOUT_FRAGMENTUSERPIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_rg_state, LAYOUT_FRAGMENTUSERRGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walkthrough_step, LAYOUT_FRAGMENTWALKTHROUGHSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warehouse_location, LAYOUT_FRAGMENTWAREHOUSELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_place_list, LAYOUT_HEADERPLACELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_suggestion, LAYOUT_ITEMADDRESSSUGGESTION);
    // PENDING INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_benefit, LAYOUT_ITEMBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_picture_provider, LAYOUT_ITEMDIALOGPICTUREPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq_question, LAYOUT_ITEMFAQQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq_subject, LAYOUT_ITEMFAQSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_already_read, LAYOUT_ITEMNOTIFICATIONALREADYREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option, LAYOUT_ITEMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option_radio_button, LAYOUT_ITEMOPTIONRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option_radio_button_v2, LAYOUT_ITEMOPTIONRADIOBUTTONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_page_error, LAYOUT_ITEMPAGEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paging_loading, LAYOUT_ITEMPAGINGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_place, LAYOUT_ITEMPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_place_list_footer, LAYOUT_ITEMPLACELISTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quota_product, LAYOUT_ITEMQUOTAPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quota_trader_result, LAYOUT_ITEMQUOTATRADERRESULT);
    // PENDING INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_satisfaction_survey, LAYOUT_ITEMSCHEDULESATISFACTIONSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_terminal_trader, LAYOUT_ITEMSELECTTERMINALTRADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_semi_trailer, LAYOUT_ITEMSEMITRAILER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trader_quotas_available, LAYOUT_ITEMTRADERQUOTASAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_truck, LAYOUT_ITEMTRUCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_truck_composition, LAYOUT_ITEMTRUCKCOMPOSITION);
    // Puts item_user_data_form under 167. Any layout listed here can reach both getDataBinder
    // overloads, but only those with View-array bindings are answered by the View[] overload.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_data_form, LAYOUT_ITEMUSERDATAFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.place_view, LAYOUT_PLACEVIEW);
    // PENDING INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_action_filter, LAYOUT_VIEWACTIONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_alert_info, LAYOUT_VIEWALERTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_alert_window, LAYOUT_VIEWALERTWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_benefit_data, LAYOUT_VIEWBENEFITDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottomsheet_dialog_container, LAYOUT_VIEWBOTTOMSHEETDIALOGCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottomsheet_dialog_error, LAYOUT_VIEWBOTTOMSHEETDIALOGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bubble, LAYOUT_VIEWBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_button_action, LAYOUT_VIEWCARDBUTTONACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_item_checkout, LAYOUT_VIEWCARDITEMCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_item_current, LAYOUT_VIEWCARDITEMCURRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_item_empty, LAYOUT_VIEWCARDITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_item_scheduling_error, LAYOUT_VIEWCARDITEMSCHEDULINGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_item_travel, LAYOUT_VIEWCARDITEMTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_item_turn, LAYOUT_VIEWCARDITEMTURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_mechanical_options, LAYOUT_VIEWCARDMECHANICALOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_queue_position, LAYOUT_VIEWCARDQUEUEPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_queue_position_v2, LAYOUT_VIEWCARDQUEUEPOSITIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_checkin, LAYOUT_VIEWCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_container_checkbox, LAYOUT_VIEWCONTAINERCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_container_home_terminal, LAYOUT_VIEWCONTAINERHOMETERMINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_container_home_vehicles, LAYOUT_VIEWCONTAINERHOMEVEHICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_container_icon_text, LAYOUT_VIEWCONTAINERICONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_container_select, LAYOUT_VIEWCONTAINERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_container_switch, LAYOUT_VIEWCONTAINERSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_container_term_text, LAYOUT_VIEWCONTAINERTERMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_status, LAYOUT_VIEWCUSTOMSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_default_beagle_container, LAYOUT_VIEWDEFAULTBEAGLECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_default_bottomsheet_dialog, LAYOUT_VIEWDEFAULTBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_default_confirm_dialog, LAYOUT_VIEWDEFAULTCONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_default_dialog, LAYOUT_VIEWDEFAULTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_default_spinner, LAYOUT_VIEWDEFAULTSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_editor_dialog, LAYOUT_VIEWEDITORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty, LAYOUT_VIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_faq_answer_data, LAYOUT_VIEWFAQANSWERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_full_checkout_status_dialog, LAYOUT_VIEWFULLCHECKOUTSTATUSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_full_screen_default_dialog, LAYOUT_VIEWFULLSCREENDEFAULTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_full_screen_register_denied, LAYOUT_VIEWFULLSCREENREGISTERDENIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_full_screen_success_dialog, LAYOUT_VIEWFULLSCREENSUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_full_screen_whatsapp_dialog, LAYOUT_VIEWFULLSCREENWHATSAPPDIALOG);
    // PENDING INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_spinner_terminal, LAYOUT_VIEWHOMESPINNERTERMINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_travel_card, LAYOUT_VIEWHOMETRAVELCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_vehicles, LAYOUT_VIEWHOMEVEHICLES);
    // Puts view_icon_button under 211, the one View-array layout that the View[] overload matches
    // inside its > 50 block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_icon_button, LAYOUT_VIEWICONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_icon_title, LAYOUT_VIEWICONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_renavam_form, LAYOUT_VIEWITEMRENAVAMFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_truck_plate_form, LAYOUT_VIEWITEMTRUCKPLATEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_truck_tractor_model_form, LAYOUT_VIEWITEMTRUCKTRACTORMODELFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_truck_tractor_plate_county_form, LAYOUT_VIEWITEMTRUCKTRACTORPLATECOUNTYFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_truck_trailer_capacity_form, LAYOUT_VIEWITEMTRUCKTRAILERCAPACITYFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_journey_calc_scheduling_date, LAYOUT_VIEWJOURNEYCALCSCHEDULINGDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading_dialog, LAYOUT_VIEWLOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading_dialog_params, LAYOUT_VIEWLOADINGDIALOGPARAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loan_helper_dialog, LAYOUT_VIEWLOANHELPERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_local_origin_destiny_new_freight, LAYOUT_VIEWLOCALORIGINDESTINYNEWFREIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_material_spinner_title, LAYOUT_VIEWMATERIALSPINNERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_menu_label_list_item, LAYOUT_VIEWMENULABELLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_menu_list_item, LAYOUT_VIEWMENULISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_menu_switch_list_item, LAYOUT_VIEWMENUSWITCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_news_confirm_dialog, LAYOUT_VIEWNEWSCONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notification_bubble, LAYOUT_VIEWNOTIFICATIONBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_origin_destiny_new_freight, LAYOUT_VIEWORIGINDESTINYNEWFREIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_page_error, LAYOUT_VIEWPAGEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_page_location_permission, LAYOUT_VIEWPAGELOCATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_page_location_request, LAYOUT_VIEWPAGELOCATIONREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pre_scheduling_bottomsheet_dialog, LAYOUT_VIEWPRESCHEDULINGBOTTOMSHEETDIALOG);
    // PENDING INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_config_enable_option, LAYOUT_VIEWPROFILECONFIGENABLEOPTION);
    // PENDING INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_option, LAYOUT_VIEWPROFILEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_progress_step_line_view, LAYOUT_VIEWPROGRESSSTEPLINEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_queue_position, LAYOUT_VIEWQUEUEPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_queue_position_v2, LAYOUT_VIEWQUEUEPOSITIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_queue_position_your_turn, LAYOUT_VIEWQUEUEPOSITIONYOURTURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rating_mechanical_select_dialog, LAYOUT_VIEWRATINGMECHANICALSELECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rating_select_dialog, LAYOUT_VIEWRATINGSELECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scheduling_data, LAYOUT_VIEWSCHEDULINGDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scheduling_date, LAYOUT_VIEWSCHEDULINGDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scheduling_info, LAYOUT_VIEWSCHEDULINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scheduling_last_update, LAYOUT_VIEWSCHEDULINGLASTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shipping_order_data, LAYOUT_VIEWSHIPPINGORDERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_text_input, LAYOUT_VIEWTEXTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_timeline, LAYOUT_VIEWTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar_gradient, LAYOUT_VIEWTOOLBARGRADIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar_gradient_action_button, LAYOUT_VIEWTOOLBARGRADIENTACTIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar_gradient_service, LAYOUT_VIEWTOOLBARGRADIENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_top_alert_dialog, LAYOUT_VIEWTOPALERTDIALOG);
    // PENDING INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_top_banner_alert_info, LAYOUT_VIEWTOPBANNERALERTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_trader_quota_result_data, LAYOUT_VIEWTRADERQUOTARESULTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_truck, LAYOUT_VIEWTRUCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_truck_select_info, LAYOUT_VIEWTRUCKSELECTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_truck_tractor, LAYOUT_VIEWTRUCKTRACTOR);
    // This is the last put. Any resource id not put in this block makes both getDataBinder
    // overloads return null, because the lookup yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_truck_trailer, LAYOUT_VIEWTRUCKTRAILER);
  }

  /**
   * Single-root entry point. The data binding runtime passes the inflated root view together with
   * the layout resource id. A null result means this mapper does not handle the layout. For a
   * registered layout the call either returns a new binding or throws, because each registered
   * number has a case that returns or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the local number. SparseIntArray.get yields 0 for any id
    // that was not put in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero skips all the work, including reading the tag, and drops to the final return null. An
    // unknown layout therefore never causes an exception here, even if its view is null.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the range methods, which compare it without calling
      // getTag again. A null view with a registered layout id throws NullPointerException at this
      // call.
      final Object tag = view.getTag();
      // A registered layout whose root carries no tag fails here with a RuntimeException, before
      // any group is picked. Without a tag the cases would have nothing to compare against.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in groups of 50
      int group = (localizedLayoutId - 1) / 50;
      // Group 0 covers local numbers 1 to 50. For example, activity_login is 18, and (18 - 1) / 50
      // = 0.
      if(group == 0) {
        switch(localizedLayoutId) {
          // Every case has the same shape: compare the exact tag string, build the binding when it
          // matches, otherwise throw with the layout name and the received tag. The string literal
          // is the receiver of equals, so a tag of another type, such as an Integer, simply fails
          // the comparison and ends in the IllegalArgumentException below.
          case  LAYOUT_ACTIVITYADDTRUCK: {
            if ("layout/activity_add_truck_0".equals(tag)) {
              // The class built for a layout is fixed by this line and is not derived from the
              // layout name: activity_add_truck yields TruckTypeBinding. To change which binding a
              // layout gets, edit this return. The class needs a constructor taking a
              // DataBindingComponent and a single View.
              return new TruckTypeBinding(component, view);
            }
            // Reaching this throw means the resource id was registered but the root carries a
            // different tag. The message appends the tag through string concatenation, so its
            // toString text appears after Received.
            throw new IllegalArgumentException("The tag for activity_add_truck is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYADDTRUCKCOMPOSITION: {
            if ("layout/activity_add_truck_composition_0".equals(tag)) {
              // Local number 2 builds ActivityAddGarreTroBinding. The class name shares no words
              // with activity_add_truck_composition, so the case label and the tag are the only
              // guide to which layout this binding serves.
              return new ActivityAddGarreTroBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_add_truck_composition is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYALARMQUEUEPOSITION: {
            if ("layout/activity_alarm_queue_position_0".equals(tag)) {
              // Local number 3, activity_alarm_queue_position, builds TurnDescriptionBinding; the
              // group is (3 - 1) / 50 = 0.
              return new TurnDescriptionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_alarm_queue_position is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYBEAGLESERVERDRIVEN: {
            if ("layout/activity_beagle_server_driven_0".equals(tag)) {
              // activity_beagle_server_driven, local number 4, builds ProgressScreenBinding. Its
              // tag string, like every other, must equal its InnerLayoutIdLookup key.
              return new ProgressScreenBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_beagle_server_driven is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYBENEFITDETAILS: {
            if ("layout/activity_benefit_details_0".equals(tag)) {
              return new BenefitDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_benefit_details is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCAMERA: {
            if ("layout/activity_camera_0".equals(tag)) {
              return new CameraPreviewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
            if ("layout/activity_change_password_0".equals(tag)) {
              return new ChangePassBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCHANGEPHONENUMBER: {
            if ("layout/activity_change_phone_number_0".equals(tag)) {
              // activity_change_phone_number, local number 8, builds RemoteActionBinding2, a class
              // with a numeric suffix. The suffix is simply part of the class name and says
              // nothing about the local number.
              return new RemoteActionBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_change_phone_number is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCONFIGURATION: {
            if ("layout/activity_configuration_0".equals(tag)) {
              return new MenuBiometryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_configuration is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFAQ: {
            if ("layout/activity_faq_0".equals(tag)) {
              return new ActivityFaqBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
            if ("layout/activity_forgot_password_0".equals(tag)) {
              // activity_forgot_password, local number 11, builds ContainerBinding, while
              // activity_mechanical, local number 20, builds FragmentContainerBindingImpl. Similar
              // container names belong to distinct classes.
              return new ContainerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFREIGHTCONTRACT: {
            if ("layout/activity_freight_contract_0".equals(tag)) {
              // activity_freight_contract, local number 12, builds FragmentContainerBinding3. It
              // and FragmentContainerBindingImpl are separate imports and must not be swapped.
              return new FragmentContainerBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_freight_contract is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFREIGHTCONTRACTREGISTER: {
            if ("layout/activity_freight_contract_register_0".equals(tag)) {
              return new ActivitySyriRioRegisterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_freight_contract_register is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYGALLERYPREVIEW: {
            if ("layout/activity_gallery_preview_0".equals(tag)) {
              // activity_gallery_preview, local number 14, builds ContentProgressBindingImpl, one
              // of several Impl-suffixed classes constructed directly here.
              return new ContentProgressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_gallery_preview is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYGAME: {
            if ("layout/activity_game_0".equals(tag)) {
              // Three layouts build classes of the WebPage family: activity_game builds
              // WebPageBinding, activity_terms (30) builds WebPageBinding2, and fragment_benefits
              // (44) builds WebPageBinding3. Each case names its own class.
              return new WebPageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYJOURNEYSCHEDULING: {
            if ("layout/activity_journey_scheduling_0".equals(tag)) {
              return new QueueStepsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_journey_scheduling is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLOANSIMULATION: {
            if ("layout/activity_loan_simulation_0".equals(tag)) {
              // The fully qualified name resolves to the same DraveRenBindingImpl that the import
              // already names, so the package prefix changes nothing at run time.
              return new app.databinding.DraveRenBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_loan_simulation is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLOGIN: {
            if ("layout/activity_login_0".equals(tag)) {
              return new LoginBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMAIN: {
            if ("layout/activity_main_0".equals(tag)) {
              // activity_main, local number 19, builds MainNavigationBinding; the group is (19 -
              // 1) / 50 = 0.
              return new MainNavigationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMECHANICAL: {
            if ("layout/activity_mechanical_0".equals(tag)) {
              return new FragmentContainerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_mechanical is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYNOTIFICATION: {
            if ("layout/activity_notification_0".equals(tag)) {
              // activity_notification, local number 21, builds NotificationsBinding, and
              // activity_notification_details, local number 22, builds NotificationDetailsBinding2
              // in the next case.
              return new NotificationsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYNOTIFICATIONDETAILS: {
            if ("layout/activity_notification_details_0".equals(tag)) {
              return new NotificationDetailsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_notification_details is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYOCRTAKEPHOTO: {
            if ("layout/activity_ocr_take_photo_0".equals(tag)) {
              return new OcrCameraBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_ocr_take_photo is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPRIVACY: {
            if ("layout/activity_privacy_0".equals(tag)) {
              return new PrivacyPolicyBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYQUOTAS: {
            if ("layout/activity_quotas_0".equals(tag)) {
              return new QuotasToolbarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_quotas is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREGISTER: {
            if ("layout/activity_register_0".equals(tag)) {
              // activity_register, local number 26, builds ActivityRegisterBinding, one of the few
              // cases where the class name follows the layout name.
              return new ActivityRegisterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSELECTTERMINALTRADER: {
            if ("layout/activity_select_terminal_trader_0".equals(tag)) {
              return new TraderQuotasBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_terminal_trader is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSUCCESS: {
            if ("layout/activity_success_0".equals(tag)) {
              return new RegisterStatusBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_success is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSUGGESTION: {
            if ("layout/activity_suggestion_0".equals(tag)) {
              return new FeedbackFormBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTERMS: {
            if ("layout/activity_terms_0".equals(tag)) {
              return new WebPageBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTRUCKS: {
            if ("layout/activity_trucks_0".equals(tag)) {
              // activity_trucks, local number 31, builds HomeBinding, while fragment_home, local
              // number 59, builds HomeFragmentBinding. The class names do not follow the layout
              // names.
              return new HomeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_trucks is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTUTORIALQUOTAS: {
            if ("layout/activity_tutorial_quotas_0".equals(tag)) {
              return new QuotasIntroBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_tutorial_quotas is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYUSERDATA: {
            if ("layout/activity_user_data_0".equals(tag)) {
              // activity_user_data, local number 33, builds ProfileFormBindingImpl, which is
              // constructed from a single view like the other group 0 bindings.
              return new ProfileFormBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_data is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWALKTHROUGH: {
            if ("layout/activity_walkthrough_0".equals(tag)) {
              return new OnboardingBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_walkthrough is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCOUNTYPLATECRLVINFO: {
            if ("layout/dialog_county_plate_crlv_info_0".equals(tag)) {
              // dialog_county_plate_crlv_info, local number 35, opens the dialog layouts in this
              // switch and builds GotItDialogBinding.
              return new GotItDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_county_plate_crlv_info is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFORGOTPASSWORDRESENDTOKEN: {
            if ("layout/dialog_forgot_password_resend_token_0".equals(tag)) {
              return new ResendTokenDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_forgot_password_resend_token is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFREIGHTAGGREGATORMKT: {
            if ("layout/dialog_freight_aggregator_mkt_0".equals(tag)) {
              return new FreightSearchDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_freight_aggregator_mkt is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGLICENSECODEINFO: {
            if ("layout/dialog_license_code_info_0".equals(tag)) {
              return new LicenseCodeInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_license_code_info is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGOCRCRLVPHOTODETAILS: {
            if ("layout/dialog_ocr_crlv_photo_details_0".equals(tag)) {
              return new DialogOcrCrlvPhotoDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_ocr_crlv_photo_details is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGPICTUREPROVIDERLIST: {
            if ("layout/dialog_picture_provider_list_0".equals(tag)) {
              return new PictureProviderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_picture_provider_list is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGTRUCKCAPACITYCRLVINFO: {
            if ("layout/dialog_truck_capacity_crlv_info_0".equals(tag)) {
              // dialog_truck_capacity_crlv_info builds ModelCodeDialogBinding, while the next
              // case, dialog_truck_model_crlv_info, builds TruckModelDialogBinding. Each return is
              // paired with its tag by position inside its own case.
              return new ModelCodeDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_truck_capacity_crlv_info is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGTRUCKMODELCRLVINFO: {
            if ("layout/dialog_truck_model_crlv_info_0".equals(tag)) {
              return new TruckModelDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_truck_model_crlv_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTALARMQUEUEPOSITIONTUTORIALDIALOG: {
            if ("layout/fragment_alarm_queue_position_tutorial_dialog_0".equals(tag)) {
              // fragment_alarm_queue_position_tutorial_dialog, local number 43, is the first
              // fragment_ layout and builds BannerDescriptionBinding; it is still in group 0.
              return new BannerDescriptionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_alarm_queue_position_tutorial_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBENEFITS: {
            if ("layout/fragment_benefits_0".equals(tag)) {
              return new WebPageBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_benefits is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCHANGECURRENTPASSWORD: {
            if ("layout/fragment_change_current_password_0".equals(tag)) {
              return new LoginFormBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_change_current_password is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCHANGENEWPASSWORD: {
            if ("layout/fragment_change_new_password_0".equals(tag)) {
              return new PasswordFormBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_change_new_password is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCPF: {
            if ("layout/fragment_cpf_0".equals(tag)) {
              // fragment_cpf, local number 47, builds CpfFormBinding2. CpfFormBinding,
              // CpfInputBinding and CpfInputBinding2 are separate classes used by other fragment
              // cases.
              return new CpfFormBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cpf is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFAQANSWER: {
            if ("layout/fragment_faq_answer_0".equals(tag)) {
              return new FaqAnswerBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_faq_answer is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFAQQUESTION: {
            if ("layout/fragment_faq_question_0".equals(tag)) {
              return new PageListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_faq_question is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFAQSUBJECT: {
            if ("layout/fragment_faq_subject_0".equals(tag)) {
              // fragment_faq_subject, local number 50, is the last case of group 0 and builds
              // ListResultBinding.
              return new ListResultBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_faq_subject is invalid. Received: " + tag);
          }
        }
        // Returned only when a number from 1 to 50 has no case in this switch; the caller then
        // gets the same null as for an unregistered layout.
        return null;
      }
      // Group 1 covers 51 to 100. fragment_request_gps_permission, for example, has 84, and (84 -
      // 1) / 50 = 1.
      if(group == 1) {
        switch(localizedLayoutId) {
          case  LAYOUT_FRAGMENTFORGOTPASSCPF: {
            if ("layout/fragment_forgot_pass_cpf_0".equals(tag)) {
              // fragment_forgot_pass_cpf, local number 51, builds CpfInputBinding2, while
              // fragment_truck_crlv_cpf, local number 100, builds CpfInputBinding. Both close ends
              // of group 1 use the Cpf classes.
              return new CpfInputBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_forgot_pass_cpf is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFORGOTPASSNEWPASSWORD: {
            if ("layout/fragment_forgot_pass_new_password_0".equals(tag)) {
              // fragment_forgot_pass_new_password, local number 52, builds PasswordFormBinding7,
              // while fragment_change_new_password in group 0 builds PasswordFormBinding4.
              return new PasswordFormBinding7(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_forgot_pass_new_password is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFORGOTPASSTOKEN: {
            if ("layout/fragment_forgot_pass_token_0".equals(tag)) {
              return new OtpFormBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_forgot_pass_token is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFREIGHTCONTRACTPAYMENTNUMBER: {
            if ("layout/fragment_freight_contract_payment_number_0".equals(tag)) {
              return new PaymentFormBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_freight_contract_payment_number is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFREIGHTCONTRACTREGISTER: {
            if ("layout/fragment_freight_contract_register_0".equals(tag)) {
              return new FreightSignupConfirmBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_freight_contract_register is invalid. Received: " + tag);
          }
          // PENDING case  LAYOUT_FRAGMENTFREIGHTREGISTEROPTIONDIALOG: {
            // PENDING if ("layout/fragment_freight_register_option_dialog_0".equals(tag)) {
              // PENDING return new TitleSubtitleBinding(component, view);
            // PENDING }
            // PENDING throw new IllegalArgumentException("The tag for fragment_freight_register_option_dialog is invalid. Received: " + tag);
          // PENDING }
          case  LAYOUT_FRAGMENTFREIGHTUSERBIRTHDATE: {
            if ("layout/fragment_freight_user_birthdate_0".equals(tag)) {
              return new BirthdateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_freight_user_birthdate is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFREIGHTUSERRG: {
            if ("layout/fragment_freight_user_rg_0".equals(tag)) {
              // fragment_freight_user_rg, local number 58, builds InputFieldBindingImpl. This is
              // not InputFieldBinding, which view_item_truck_trailer_capacity_form builds from a
              // View array.
              return new InputFieldBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_freight_user_rg is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHOME: {
            if ("layout/fragment_home_0".equals(tag)) {
              return new HomeFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTJOURNEYAETPERMISSION: {
            // The resource name ends in an underscore, so the expected tag has a double underscore
            // before the 0. With a single underscore the comparison would fail for every view of
            // this layout, and each one would end in the exception below.
            if ("layout/fragment_journey_aet_permission__0".equals(tag)) {
              return new GpsPermissionBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_journey_aet_permission_ is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTJOURNEYCALCSCHEDULING: {
            if ("layout/fragment_journey_calc_scheduling_0".equals(tag)) {
              // fragment_journey_calc_scheduling, local number 61, builds SyroVexBinding.
              // view_journey_calc_scheduling_date builds SyroVexBinding2 in getBinding201To250, so
              // the two names must not be confused.
              return new SyroVexBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_journey_calc_scheduling is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTJOURNEYCANCELSCHEDULING: {
            if ("layout/fragment_journey_cancel_scheduling_0".equals(tag)) {
              return new CancelSchedulingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_journey_cancel_scheduling is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTJOURNEYCONFIRM: {
            if ("layout/fragment_journey_confirm_0".equals(tag)) {
              return new SyroVexConfirmBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_journey_confirm is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTJOURNEYDELAY: {
            if ("layout/fragment_journey_delay_0".equals(tag)) {
              return new JourneyDelayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_journey_delay is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTJOURNEYDELAYINFO: {
            if ("layout/fragment_journey_delay_info_0".equals(tag)) {
              return new FragmentJourneyDelayInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_journey_delay_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTJOURNEYRECEIVEDINVOICE: {
            if ("layout/fragment_journey_received_invoice_0".equals(tag)) {
              // fragment_journey_received_invoice, local number 66, builds
              // ScheduleDialogBindingImpl.
              return new ScheduleDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_journey_received_invoice is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMACHANICALOPTIONS: {
            if ("layout/fragment_machanical_options_0".equals(tag)) {
              // The layout name is spelt machanical, and both its tag and its InnerLayoutIdLookup
              // key use that spelling. Correcting the spelling in one place alone would break the
              // match.
              return new MechanicalOptionsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_machanical_options is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMECHANICALREVIEWRATINGDIALOG: {
            if ("layout/fragment_mechanical_review_rating_dialog_0".equals(tag)) {
              return new MechanicalReviewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mechanical_review_rating_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMENU: {
            if ("layout/fragment_menu_0".equals(tag)) {
              return new MenuContainerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNAME: {
            if ("layout/fragment_name_0".equals(tag)) {
              return new NameOnboardingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_name is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTOCRCHOICE: {
            if ("layout/fragment_ocr_choice_0".equals(tag)) {
              // The OCR fragment cases build OcrInfoBinding4 through OcrInfoBinding7 out of
              // numeric order: fragment_ocr_choice builds 4, review_data_info builds 5,
              // take_back_picture_intro builds 6 and take_front_picture_intro builds 7.
              return new OcrInfoBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ocr_choice is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTOCRPHOTOBACKRESULT: {
            if ("layout/fragment_ocr_photo_back_result_0".equals(tag)) {
              return new CnhPhotoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ocr_photo_back_result is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTOCRPHOTOFRONTRESULT: {
            if ("layout/fragment_ocr_photo_front_result_0".equals(tag)) {
              return new PhotoCaptureBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ocr_photo_front_result is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTOCRREVIEWDATAINFO: {
            if ("layout/fragment_ocr_review_data_info_0".equals(tag)) {
              return new OcrInfoBinding5(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ocr_review_data_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTOCRTAKEBACKPICTUREINTRO: {
            if ("layout/fragment_ocr_take_back_picture_intro_0".equals(tag)) {
              return new OcrInfoBinding6(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ocr_take_back_picture_intro is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTOCRTAKEFRONTPICTUREINTRO: {
            if ("layout/fragment_ocr_take_front_picture_intro_0".equals(tag)) {
              return new OcrInfoBinding7(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ocr_take_front_picture_intro is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTOCRUSERDATAREVIEW: {
            if ("layout/fragment_ocr_user_data_review_0".equals(tag)) {
              // fragment_ocr_user_data_review, local number 77, builds UserDataFormBindingImpl,
              // constructed from a single view.
              return new UserDataFormBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ocr_user_data_review is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPASSWORD: {
            if ("layout/fragment_password_0".equals(tag)) {
              return new PasswordGroupBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPHONENUMBER: {
            if ("layout/fragment_phone_number_0".equals(tag)) {
              return new PhoneInputBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_phone_number is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPLACEDETAIL: {
            if ("layout/fragment_place_detail_0".equals(tag)) {
              return new RepairShopDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_place_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPLACELIST: {
            if ("layout/fragment_place_list_0".equals(tag)) {
              return new PageListStateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_place_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTQUEUEPOSITION: {
            if ("layout/fragment_queue_position_0".equals(tag)) {
              // fragment_queue_position, local number 82, builds QueuePositionBinding3, and
              // fragment_queue_position_v2, local number 83, builds QueuePositionBinding4. Several
              // other QueuePosition classes serve view_ layouts in later ranges.
              return new QueuePositionBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_queue_position is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTQUEUEPOSITIONV2: {
            if ("layout/fragment_queue_position_v2_0".equals(tag)) {
              return new QueuePositionBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_queue_position_v2 is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREQUESTGPSPERMISSION: {
            // Unlike every other case, this one accepts only a tag starting with layout-v30/. A
            // root tagged layout/fragment_request_gps_permission_0 is rejected by the throw below
            // even though its resource id matches, so any copy of this layout that carries that
            // tag fails to bind.
            if ("layout-v30/fragment_request_gps_permission_0".equals(tag)) {
              return new GpsPermissionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_request_gps_permission is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSCHEDULINGCALCULATED: {
            if ("layout/fragment_scheduling_calculated_0".equals(tag)) {
              return new FragmentSchedulingCalculatedBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_scheduling_calculated is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSCHEDULINGRECEIPT: {
            if ("layout/fragment_scheduling_receipt_0".equals(tag)) {
              return new SchedulingReceiptBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_scheduling_receipt is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSEARCHPLACES: {
            if ("layout/fragment_search_places_0".equals(tag)) {
              return new AddressSearchBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search_places is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSEARCHQUOTASTRADER: {
            if ("layout/fragment_search_quotas_trader_0".equals(tag)) {
              return new QuotasSelectBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search_quotas_trader is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRADERQUOTARESULT: {
            if ("layout/fragment_trader_quota_result_0".equals(tag)) {
              return new QuotasResultBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_trader_quota_result is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRADERSQUOTASAVAILABLE: {
            if ("layout/fragment_traders_quotas_available_0".equals(tag)) {
              return new QuotasTradersBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_traders_quotas_available is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRAILERREGISTER: {
            if ("layout/fragment_trailer_register_0".equals(tag)) {
              // fragment_trailer_register, local number 91, builds TruckTrailerFormBinding; the
              // group is (91 - 1) / 50 = 1.
              return new TruckTrailerFormBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_trailer_register is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRAVEL: {
            if ("layout/fragment_travel_0".equals(tag)) {
              return new TravelSchedulingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_travel is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRAVELTERMSDIALOG: {
            if ("layout/fragment_travel_terms_dialog_0".equals(tag)) {
              return new TermsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_travel_terms_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRUCKANTTCNPJ: {
            if ("layout/fragment_truck_antt_cnpj_0".equals(tag)) {
              return new CnpjFormBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_truck_antt_cnpj is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRUCKANTTCPF: {
            if ("layout/fragment_truck_antt_cpf_0".equals(tag)) {
              return new CpfFormBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_truck_antt_cpf is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRUCKANTTDOC: {
            if ("layout/fragment_truck_antt_doc_0".equals(tag)) {
              return new OptionDocBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_truck_antt_doc is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRUCKANTTNAME: {
            if ("layout/fragment_truck_antt_name_0".equals(tag)) {
              // fragment_truck_antt_name, local number 97, builds PlateInputBinding2, whereas
              // fragment_truck_plate in getBinding101To150 builds PlateInputBinding.
              return new PlateInputBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_truck_antt_name is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRUCKCORPORATENAME: {
            if ("layout/fragment_truck_corporate_name_0".equals(tag)) {
              return new FragmentTruckCorporateNameBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_truck_corporate_name is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRUCKCRLVCNPJ: {
            if ("layout/fragment_truck_crlv_cnpj_0".equals(tag)) {
              return new CnpjFormBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_truck_crlv_cnpj is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRUCKCRLVCPF: {
            if ("layout/fragment_truck_crlv_cpf_0".equals(tag)) {
              // fragment_truck_crlv_cpf, local number 100, is the last case of group 1.
              return new CpfInputBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_truck_crlv_cpf is invalid. Received: " + tag);
          }
        }
        // This mirrors the group 0 fallback for numbers 51 to 100 that no case names.
        return null;
      }
      // Group 2 example: fragment_trucks is 129, and (129 - 1) / 50 = 2.
      if(group == 2) {
        // The tag goes along so that getBinding101To150 does not read it again; by this point it
        // is known to be non-null.
        return getBinding101To150(component, view, localizedLayoutId, tag);
      }
      // Group 3 example: item_user_data_form is 167, and (167 - 1) / 50 = 3.
      if(group == 3) {
        return getBinding151To200(component, view, localizedLayoutId, tag);
      }
      // Group 4 example: view_icon_button is 211, and (211 - 1) / 50 = 4.
      if(group == 4) {
        return getBinding201To250(component, view, localizedLayoutId, tag);
      }
      // Group 5 example: view_truck_trailer is 258, and (258 - 1) / 50 = 5.
      if(group == 5) {
        return getBinding251To258(component, view, localizedLayoutId, tag);
      }
    }
    // This is reached when the local number is 0, or when the group is 6 or higher. In both cases
    // the caller gets null rather than an exception.
    return null;
  }

  /**
   * Dispatch for local numbers 101 to 150, reached from getDataBinder after the tag has been read
   * and checked. The method is public but repeats neither the lookup nor the null check. Given a
   * number outside its range it returns null, and given a null tag each case throws
   * IllegalArgumentException ending in Received: null.
   */
  public final ViewDataBinding getBinding101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_FRAGMENTTRUCKCRLVDOC: {
        if ("layout/fragment_truck_crlv_doc_0".equals(tag)) {
          // fragment_truck_crlv_doc, local number 101, builds OptionDocBinding2, while
          // fragment_truck_antt_doc in group 1 builds OptionDocBinding.
          return new OptionDocBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truck_crlv_doc is invalid. Received: " + tag);
      }
      // PENDING case  LAYOUT_FRAGMENTTRUCKOCRCHOICE: {
        // PENDING if ("layout/fragment_truck_ocr_choice_0".equals(tag)) {
          // PENDING return new ActivityBindingImpl(component, view);
        // PENDING }
        // PENDING throw new IllegalArgumentException("The tag for fragment_truck_ocr_choice is invalid. Received: " + tag);
      // PENDING }
      case  LAYOUT_FRAGMENTTRUCKOCRPHOTORESULT: {
        if ("layout/fragment_truck_ocr_photo_result_0".equals(tag)) {
          // fragment_truck_ocr_photo_result, local number 103, builds OcrCrlvBindingImpl from the
          // single root view.
          return new OcrCrlvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truck_ocr_photo_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRUCKOCRREVIEWDATA: {
        if ("layout/fragment_truck_ocr_review_data_0".equals(tag)) {
          // fragment_truck_ocr_review_data builds TruckTractorFormBinding5, and
          // fragment_truck_trailer_ocr_review_data (120) builds TruckTractorFormBinding. The
          // suffixes are part of distinct class names and do not track the layout order.
          return new TruckTractorFormBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truck_ocr_review_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRUCKOCRREVIEWDATAINFO: {
        if ("layout/fragment_truck_ocr_review_data_info_0".equals(tag)) {
          return new OcrInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truck_ocr_review_data_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRUCKPLATE: {
        if ("layout/fragment_truck_plate_0".equals(tag)) {
          return new PlateInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truck_plate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRUCKTRACTORCOMPOSITION: {
        if ("layout/fragment_truck_tractor_composition_0".equals(tag)) {
          // fragment_truck_tractor_composition, local number 107, builds GarreTroBinding.
          // fragment_trucks_composition builds GarreTroBinding3, and item_truck_composition builds
          // GarreTroBinding2.
          return new GarreTroBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truck_tractor_composition is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRUCKTRACTORMODEL: {
        if ("layout/fragment_truck_tractor_model_0".equals(tag)) {
          return new TruckTractorModelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truck_tractor_model is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRUCKTRACTOROCRTAKECRLVINTRO: {
        if ("layout/fragment_truck_tractor_ocr_take_crlv_intro_0".equals(tag)) {
          return new OcrCaptureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truck_tractor_ocr_take_crlv_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRUCKTRACTORPLATE: {
        if ("layout/fragment_truck_tractor_plate_0".equals(tag)) {
          return new TruckTractorFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truck_tractor_plate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRUCKTRACTORPLATECOUNTY: {
        if ("layout/fragment_truck_tractor_plate_county_0".equals(tag)) {
          // The tractor case builds TruckTractorPlateCountyBindingImpl, while the trailer case at
          // 124 builds TruckTrailerPlateCountBindingImpl, spelt Count. Each return must use
          // exactly the class name shown.
          return new TruckTractorPlateCountyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truck_tractor_plate_county is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRUCKTRACTORQUANTITYHUB: {
        if ("layout/fragment_truck_tractor_quantity_hub_0".equals(tag)) {
          return new VehicleHubQuantityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truck_tractor_quantity_hub is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRUCKTRACTORREGISTER: {
        if ("layout/fragment_truck_tractor_register_0".equals(tag)) {
          return new TruckTractorRegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truck_tractor_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRUCKTRACTORRENAVAM: {
        if ("layout/fragment_truck_tractor_renavam_0".equals(tag)) {
          return new RenavamFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truck_tractor_renavam is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRUCKTRACTORRENAVAMSTATE: {
        if ("layout/fragment_truck_tractor_renavam_state_0".equals(tag)) {
          return new TruckRenavamStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truck_tractor_renavam_state is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRUCKTRACTORTARE: {
        if ("layout/fragment_truck_tractor_tare_0".equals(tag)) {
          // fragment_truck_tractor_tare, local number 116, builds WeightFormBinding.
          return new WeightFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truck_tractor_tare is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRUCKTRAILERCAPACITY: {
        if ("layout/fragment_truck_trailer_capacity_0".equals(tag)) {
          return new TruckTrailerCapacityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truck_trailer_capacity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRUCKTRAILERMODEL: {
        if ("layout/fragment_truck_trailer_model_0".equals(tag)) {
          // fragment_truck_trailer_model, local number 118, builds TruckTractorModelFormBinding;
          // the trailer layout uses a class whose name says tractor.
          return new TruckTractorModelFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truck_trailer_model is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRUCKTRAILEROCRPHOTORESULT: {
        if ("layout/fragment_truck_trailer_ocr_photo_result_0".equals(tag)) {
          return new CrlvPhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truck_trailer_ocr_photo_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRUCKTRAILEROCRREVIEWDATA: {
        if ("layout/fragment_truck_trailer_ocr_review_data_0".equals(tag)) {
          return new TruckTractorFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truck_trailer_ocr_review_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRUCKTRAILEROCRREVIEWDATAINFO: {
        if ("layout/fragment_truck_trailer_ocr_review_data_info_0".equals(tag)) {
          return new OcrInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truck_trailer_ocr_review_data_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRUCKTRAILEROCRTAKECRLVINTRO: {
        if ("layout/fragment_truck_trailer_ocr_take_crlv_intro_0".equals(tag)) {
          return new OcrInfoBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truck_trailer_ocr_take_crlv_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRUCKTRAILERPLATE: {
        if ("layout/fragment_truck_trailer_plate_0".equals(tag)) {
          return new SemiTrailerFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truck_trailer_plate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRUCKTRAILERPLATECOUNTY: {
        if ("layout/fragment_truck_trailer_plate_county_0".equals(tag)) {
          return new TruckTrailerPlateCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truck_trailer_plate_county is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRUCKTRAILERRENAVAM: {
        if ("layout/fragment_truck_trailer_renavam_0".equals(tag)) {
          return new RenavamFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truck_trailer_renavam is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRUCKTRAILERRENAVAMSTATE: {
        if ("layout/fragment_truck_trailer_renavam_state_0".equals(tag)) {
          // fragment_truck_trailer_renavam_state, local number 126, builds
          // FreightCompositionBinding, while the tractor variant at 115 builds
          // TruckRenavamStateBinding.
          return new FreightCompositionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truck_trailer_renavam_state is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRUCKTRAILERTYPE: {
        if ("layout/fragment_truck_trailer_type_0".equals(tag)) {
          return new TruckTrailerSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truck_trailer_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRUCKTYPE: {
        if ("layout/fragment_truck_type_0".equals(tag)) {
          // fragment_truck_type, local number 128, builds FragmentBindingImpl.
          return new FragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truck_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRUCKS: {
        if ("layout/fragment_trucks_0".equals(tag)) {
          // fragment_trucks, local number 129, builds RefreshListBinding2. It differs from
          // fragment_truck_type only by the s in the layout name.
          return new RefreshListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trucks is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRUCKSCOMPOSITION: {
        if ("layout/fragment_trucks_composition_0".equals(tag)) {
          return new GarreTroBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trucks_composition is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATINGPHONENUMBERDIALOG: {
        if ("layout/fragment_updating_phone_number_dialog_0".equals(tag)) {
          return new MobilePhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_updating_phone_number_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERCNHVALIDITY: {
        if ("layout/fragment_user_cnh_validity_0".equals(tag)) {
          return new DateFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_cnh_validity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERGENDER: {
        if ("layout/fragment_user_gender_0".equals(tag)) {
          return new UserGenderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERLICENSE: {
        if ("layout/fragment_user_license_0".equals(tag)) {
          return new FormInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_license is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERLICENSECATEGORY: {
        if ("layout/fragment_user_license_category_0".equals(tag)) {
          return new LicenseTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_license_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERLICENSECODE: {
        if ("layout/fragment_user_license_code_0".equals(tag)) {
          return new CnhHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_license_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERLICENSESTATE: {
        if ("layout/fragment_user_license_state_0".equals(tag)) {
          return new CnhStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_license_state is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERLOCATIONDIALOG: {
        if ("layout/fragment_user_location_dialog_0".equals(tag)) {
          return new UserLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_location_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERMOTHERNAME: {
        if ("layout/fragment_user_mother_name_0".equals(tag)) {
          return new TextInputFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_mother_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPIS: {
        if ("layout/fragment_user_pis_0".equals(tag)) {
          // fragment_user_pis, local number 140, builds MaskedInputBinding, one of several
          // single-field fragments in this range.
          return new MaskedInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_pis is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERRGSTATE: {
        if ("layout/fragment_user_rg_state_0".equals(tag)) {
          return new UserRgStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_rg_state is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALKTHROUGHSTEP: {
        if ("layout/fragment_walkthrough_step_0".equals(tag)) {
          return new IconTitleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_walkthrough_step is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWAREHOUSELOCATION: {
        if ("layout/fragment_warehouse_location_0".equals(tag)) {
          return new WarehouseDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_warehouse_location is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERPLACELIST: {
        if ("layout/header_place_list_0".equals(tag)) {
          // header_place_list, local number 144, is the only header_ layout and builds
          // TitleOnlyBinding.
          return new TitleOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for header_place_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESSSUGGESTION: {
        if ("layout/item_address_suggestion_0".equals(tag)) {
          return new PredictionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_suggestion is invalid. Received: " + tag);
      }
      // PENDING case  LAYOUT_ITEMBENEFIT: {
        // PENDING if ("layout/item_benefit_0".equals(tag)) {
          // PENDING return new BenefitCardBinding2(component, view);
        // PENDING }
        // PENDING throw new IllegalArgumentException("The tag for item_benefit is invalid. Received: " + tag);
      // PENDING }
      case  LAYOUT_ITEMDIALOGPICTUREPROVIDER: {
        if ("layout/item_dialog_picture_provider_0".equals(tag)) {
          return new ImageTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_picture_provider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAQQUESTION: {
        if ("layout/item_faq_question_0".equals(tag)) {
          return new FaqQuestionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAQSUBJECT: {
        if ("layout/item_faq_subject_0".equals(tag)) {
          return new FaqSubjectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          // item_notification, local number 150, is the last case of this range and builds
          // NotificationItemBinding3. Its already_read variant, 151, is handled by
          // getBinding151To200 and builds NotificationItemBindingImpl.
          return new NotificationItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      // Reached for any number this switch does not name, including numbers outside 101 to 150
      // when the method is called directly.
      default:
        return null;
    }
  }

  /**
   * Dispatch for local numbers 151 to 200, with the same contract as getBinding101To150. Three
   * layouts in this range, item_user_data_form, view_container_select and the single-view use of
   * some others, need a View array, and this method builds that array itself from the one view.
   */
  public final ViewDataBinding getBinding151To200(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMNOTIFICATIONALREADYREAD: {
        if ("layout/item_notification_already_read_0".equals(tag)) {
          // item_notification_already_read, local number 151, builds NotificationItemBindingImpl;
          // the group is (151 - 1) / 50 = 3.
          return new NotificationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_already_read is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTION: {
        if ("layout/item_option_0".equals(tag)) {
          return new OptionButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTIONRADIOBUTTON: {
        if ("layout/item_option_radio_button_0".equals(tag)) {
          return new RadioButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_option_radio_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTIONRADIOBUTTONV2: {
        if ("layout/item_option_radio_button_v2_0".equals(tag)) {
          // item_option_radio_button_v2 builds RadioItemBindingImpl, while
          // item_option_radio_button builds RadioButtonBinding in the case above.
          return new RadioItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_option_radio_button_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGEERROR: {
        if ("layout/item_page_error_0".equals(tag)) {
          return new ErrorRetryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_page_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGINGLOADING: {
        if ("layout/item_paging_loading_0".equals(tag)) {
          return new PagingProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paging_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLACE: {
        if ("layout/item_place_0".equals(tag)) {
          return new PlaceCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_place is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLACELISTFOOTER: {
        if ("layout/item_place_list_footer_0".equals(tag)) {
          // ItemPlaceListFooterBinding is imported from the databinding package, not
          // app.databinding, and that import must stay for this case to compile.
          return new ItemPlaceListFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_place_list_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUOTAPRODUCT: {
        if ("layout/item_quota_product_0".equals(tag)) {
          return new ProductQuotaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quota_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUOTATRADERRESULT: {
        if ("layout/item_quota_trader_result_0".equals(tag)) {
          return new QuotaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quota_trader_result is invalid. Received: " + tag);
      }
      // PENDING case  LAYOUT_ITEMSCHEDULESATISFACTIONSURVEY: {
        // PENDING if ("layout/item_schedule_satisfaction_survey_0".equals(tag)) {
          // PENDING return new ItemScheduleSatisfactionSurveyBinding(component, view);
        // PENDING }
        // PENDING throw new IllegalArgumentException("The tag for item_schedule_satisfaction_survey is invalid. Received: " + tag);
      // PENDING }
      case  LAYOUT_ITEMSELECTTERMINALTRADER: {
        if ("layout/item_select_terminal_trader_0".equals(tag)) {
          return new SelectItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_terminal_trader is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEMITRAILER: {
        if ("layout/item_semi_trailer_0".equals(tag)) {
          return new SemiTrailerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_semi_trailer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRADERQUOTASAVAILABLE: {
        if ("layout/item_trader_quotas_available_0".equals(tag)) {
          return new TraderCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trader_quotas_available is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRUCK: {
        if ("layout/item_truck_0".equals(tag)) {
          return new TruckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_truck is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRUCKCOMPOSITION: {
        if ("layout/item_truck_composition_0".equals(tag)) {
          return new GarreTroBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_truck_composition is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERDATAFORM: {
        if ("layout/item_user_data_form_0".equals(tag)) {
          // This binding class takes an array of root views, so the single view is wrapped in a
          // new one-element array. The View[] overload passes the caller's array through unchanged
          // for the same layout, so the two overloads build the same class.
          return new PersonalDataFormBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_user_data_form is invalid. Received: " + tag);
      }
      case  LAYOUT_PLACEVIEW: {
        if ("layout/place_view_0".equals(tag)) {
          // place_view, local number 168, builds PlaceDetailBinding2; it is the only layout whose
          // name starts with place_.
          return new PlaceDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for place_view is invalid. Received: " + tag);
      }
      // PENDING case  LAYOUT_VIEWACTIONFILTER: {
        // PENDING if ("layout/view_action_filter_0".equals(tag)) {
          // PENDING return new ViewActionFilterBinding(component, view);
        // PENDING }
        // PENDING throw new IllegalArgumentException("The tag for view_action_filter is invalid. Received: " + tag);
      // PENDING }
      case  LAYOUT_VIEWALERTINFO: {
        if ("layout/view_alert_info_0".equals(tag)) {
          return new ViewAlertInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_alert_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWALERTWINDOW: {
        if ("layout/view_alert_window_0".equals(tag)) {
          return new ViewAlertWindowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_alert_window is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBENEFITDATA: {
        if ("layout/view_benefit_data_0".equals(tag)) {
          // view_benefit_data, local number 172, builds BenefitItemBindingImpl.
          return new BenefitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_benefit_data is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOTTOMSHEETDIALOGCONTAINER: {
        if ("layout/view_bottomsheet_dialog_container_0".equals(tag)) {
          return new BottomSheetStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottomsheet_dialog_container is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOTTOMSHEETDIALOGERROR: {
        if ("layout/view_bottomsheet_dialog_error_0".equals(tag)) {
          return new ButtonTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottomsheet_dialog_error is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBUBBLE: {
        if ("layout/view_bubble_0".equals(tag)) {
          return new ColoredTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bubble is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCARDBUTTONACTION: {
        if ("layout/view_card_button_action_0".equals(tag)) {
          // CardButtonBinding is named with its package because no import brings it in. The case
          // compiles only while app.databinding.CardButtonBinding exists.
          return new app.databinding.CardButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_button_action is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCARDITEMCHECKOUT: {
        if ("layout/view_card_item_checkout_0".equals(tag)) {
          return new IconTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_item_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCARDITEMCURRENT: {
        if ("layout/view_card_item_current_0".equals(tag)) {
          // view_card_item_current, local number 178, builds QueuePositionBinding7.
          return new QueuePositionBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_item_current is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCARDITEMEMPTY: {
        if ("layout/view_card_item_empty_0".equals(tag)) {
          return new EmptyStateBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_item_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCARDITEMSCHEDULINGERROR: {
        if ("layout/view_card_item_scheduling_error_0".equals(tag)) {
          return new ViewCardItemSchedulingErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_item_scheduling_error is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCARDITEMTRAVEL: {
        if ("layout/view_card_item_travel_0".equals(tag)) {
          return new TravelFoundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_item_travel is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCARDITEMTURN: {
        if ("layout/view_card_item_turn_0".equals(tag)) {
          return new TurnIndicatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_item_turn is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCARDMECHANICALOPTIONS: {
        if ("layout/view_card_mechanical_options_0".equals(tag)) {
          return new IconButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_mechanical_options is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCARDQUEUEPOSITION: {
        if ("layout/view_card_queue_position_0".equals(tag)) {
          return new ViewCardQueuePositionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_queue_position is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCARDQUEUEPOSITIONV2: {
        if ("layout/view_card_queue_position_v2_0".equals(tag)) {
          // view_card_queue_position_v2, local number 185, builds QueuePositionBindingImpl, while
          // view_card_queue_position builds ViewCardQueuePositionBinding just above.
          return new QueuePositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_queue_position_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHECKIN: {
        if ("layout/view_checkin_0".equals(tag)) {
          return new ProgressButtonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_checkin is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONTAINERCHECKBOX: {
        if ("layout/view_container_checkbox_0".equals(tag)) {
          return new CheckableLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_container_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONTAINERHOMETERMINAL: {
        if ("layout/view_container_home_terminal_0".equals(tag)) {
          // view_container_home_terminal, local number 188, builds TerminalSpinnerBindingImpl, and
          // view_container_home_vehicles builds TerminalVehiclesBinding2 next.
          return new TerminalSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_container_home_terminal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONTAINERHOMEVEHICLES: {
        if ("layout/view_container_home_vehicles_0".equals(tag)) {
          return new TerminalVehiclesBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_container_home_vehicles is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONTAINERICONTEXT: {
        if ("layout/view_container_icon_text_0".equals(tag)) {
          return new ActionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_container_icon_text is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONTAINERSELECT: {
        if ("layout/view_container_select_0".equals(tag)) {
          // The wrapping matches the item_user_data_form case above: a one-element array holding
          // this view. The View[] overload lists 191 in its unguarded first switch.
          return new FreightAggregatorBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_container_select is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONTAINERSWITCH: {
        if ("layout/view_container_switch_0".equals(tag)) {
          return new SwitchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_container_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONTAINERTERMTEXT: {
        if ("layout/view_container_term_text_0".equals(tag)) {
          return new ViewContainerTermTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_container_term_text is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCUSTOMSTATUS: {
        if ("layout/view_custom_status_0".equals(tag)) {
          return new IconTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_custom_status is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDEFAULTBEAGLECONTAINER: {
        if ("layout/view_default_beagle_container_0".equals(tag)) {
          // view_default_beagle_container, local number 195, builds PageStateBinding.
          return new PageStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_default_beagle_container is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDEFAULTBOTTOMSHEETDIALOG: {
        if ("layout/view_default_bottomsheet_dialog_0".equals(tag)) {
          return new BillingSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_default_bottomsheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDEFAULTCONFIRMDIALOG: {
        if ("layout/view_default_confirm_dialog_0".equals(tag)) {
          return new ViewDefaultConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_default_confirm_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDEFAULTDIALOG: {
        if ("layout/view_default_dialog_0".equals(tag)) {
          return new FormFieldsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_default_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDEFAULTSPINNER: {
        if ("layout/view_default_spinner_0".equals(tag)) {
          return new SpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_default_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEDITORDIALOG: {
        if ("layout/view_editor_dialog_0".equals(tag)) {
          // view_editor_dialog, local number 200, is the last case of this range and builds
          // LoginFormBinding2.
          return new LoginFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_editor_dialog is invalid. Received: " + tag);
      }
      default:
        // Returns null for any number this switch does not name, just like the other range
        // methods.
        return null;
    }
  }

  /**
   * Dispatch for local numbers 201 to 250, the largest group of View-array layouts. Numbers 211,
   * 213 to 217 and 223 wrap the view here, while 236 relies on the comment above its own case.
   */
  public final ViewDataBinding getBinding201To250(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_VIEWEMPTY: {
        if ("layout/view_empty_0".equals(tag)) {
          // view_empty, local number 201, builds ViewEmptyBinding; the group is (201 - 1) / 50 =
          // 4.
          return new ViewEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFAQANSWERDATA: {
        if ("layout/view_faq_answer_data_0".equals(tag)) {
          return new FaqAnswerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_faq_answer_data is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFULLCHECKOUTSTATUSDIALOG: {
        if ("layout/view_full_checkout_status_dialog_0".equals(tag)) {
          return new CheckoutStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_full_checkout_status_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFULLSCREENDEFAULTDIALOG: {
        if ("layout/view_full_screen_default_dialog_0".equals(tag)) {
          return new SupportAlertBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_full_screen_default_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFULLSCREENREGISTERDENIED: {
        if ("layout/view_full_screen_register_denied_0".equals(tag)) {
          // view_full_screen_register_denied, local number 205, builds RegisterDeniedBinding.
          return new RegisterDeniedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_full_screen_register_denied is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFULLSCREENSUCCESSDIALOG: {
        if ("layout/view_full_screen_success_dialog_0".equals(tag)) {
          return new LottieNoticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_full_screen_success_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFULLSCREENWHATSAPPDIALOG: {
        if ("layout/view_full_screen_whatsapp_dialog_0".equals(tag)) {
          return new AlertItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_full_screen_whatsapp_dialog is invalid. Received: " + tag);
      }
      // PENDING case  LAYOUT_VIEWHOMESPINNERTERMINAL: {
        // PENDING if ("layout/view_home_spinner_terminal_0".equals(tag)) {
          // PENDING return new ViewHomeSpinnerTerminalBinding(component, view);
        // PENDING }
        // PENDING throw new IllegalArgumentException("The tag for view_home_spinner_terminal is invalid. Received: " + tag);
      // PENDING }
      case  LAYOUT_VIEWHOMETRAVELCARD: {
        if ("layout/view_home_travel_card_0".equals(tag)) {
          // view_home_travel_card, local number 209, builds ShippingStatusBinding; it is the first
          // case in this switch after the dialog layouts.
          return new ShippingStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_travel_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEVEHICLES: {
        if ("layout/view_home_vehicles_0".equals(tag)) {
          return new ViewHomeVehiclesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_vehicles is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWICONBUTTON: {
        if ("layout/view_icon_button_0".equals(tag)) {
          // view_icon_button builds ButtonRowBindingImpl, another View-array class, so it gets the
          // same one-element wrapping as the form layouts below.
          return new ButtonRowBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_icon_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWICONTITLE: {
        if ("layout/view_icon_title_0".equals(tag)) {
          return new IconTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_icon_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMRENAVAMFORM: {
        if ("layout/view_item_renavam_form_0".equals(tag)) {
          // Numbers 213 to 217 all wrap their view this way. Their classes, FormFieldBinding,
          // TruckSelectInfoBinding, CrlvFormBinding, VehicleDocumentFormBinding and
          // InputFieldBinding, each appear again with the caller's array in the > 150 block of the
          // View[] overload.
          return new FormFieldBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_renavam_form is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMTRUCKPLATEFORM: {
        if ("layout/view_item_truck_plate_form_0".equals(tag)) {
          // view_item_truck_plate_form, local number 214, builds TruckSelectInfoBinding.
          // view_truck_select_info at 256 builds TruckCardBinding instead, so the similar names do
          // not pair up.
          return new TruckSelectInfoBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_truck_plate_form is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMTRUCKTRACTORMODELFORM: {
        if ("layout/view_item_truck_tractor_model_form_0".equals(tag)) {
          return new CrlvFormBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_truck_tractor_model_form is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMTRUCKTRACTORPLATECOUNTYFORM: {
        if ("layout/view_item_truck_tractor_plate_county_form_0".equals(tag)) {
          return new VehicleDocumentFormBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_truck_tractor_plate_county_form is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMTRUCKTRAILERCAPACITYFORM: {
        if ("layout/view_item_truck_trailer_capacity_form_0".equals(tag)) {
          return new InputFieldBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_truck_trailer_capacity_form is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWJOURNEYCALCSCHEDULINGDATE: {
        if ("layout/view_journey_calc_scheduling_date_0".equals(tag)) {
          // view_journey_calc_scheduling_date, local number 218, builds SyroVexBinding2. Do not
          // confuse it with SyroVexBinding for fragment_journey_calc_scheduling in group 1.
          return new SyroVexBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_journey_calc_scheduling_date is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOADINGDIALOG: {
        if ("layout/view_loading_dialog_0".equals(tag)) {
          return new ProgressDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_loading_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOADINGDIALOGPARAMS: {
        if ("layout/view_loading_dialog_params_0".equals(tag)) {
          // view_loading_dialog_params builds ProgressDialogBinding2, and view_loading_dialog
          // builds ProgressDialogBinding in the case above.
          return new ProgressDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_loading_dialog_params is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOANHELPERDIALOG: {
        if ("layout/view_loan_helper_dialog_0".equals(tag)) {
          // ViewLoanHelperDialogBinding is named with its full package because this class does not
          // import it.
          return new app.databinding.ViewLoanHelperDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_loan_helper_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOCALORIGINDESTINYNEWFREIGHT: {
        if ("layout/view_local_origin_destiny_new_freight_0".equals(tag)) {
          // ViewLocalOriginDestinyNewFreightBinding and ViewOriginDestinyNewFreightBinding are
          // both imported from the databinding package rather than app.databinding.
          return new ViewLocalOriginDestinyNewFreightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_local_origin_destiny_new_freight is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMATERIALSPINNERTITLE: {
        if ("layout/view_material_spinner_title_0".equals(tag)) {
          // view_material_spinner_title wraps its view for SpinnerFormBinding2. In the View[]
          // overload it is matched in the > 100 block, because 223 exceeds 100.
          return new SpinnerFormBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_material_spinner_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMENULABELLISTITEM: {
        if ("layout/view_menu_label_list_item_0".equals(tag)) {
          return new MenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_menu_label_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMENULISTITEM: {
        if ("layout/view_menu_list_item_0".equals(tag)) {
          return new BubbleListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_menu_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMENUSWITCHLISTITEM: {
        if ("layout/view_menu_switch_list_item_0".equals(tag)) {
          return new ToggleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_menu_switch_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNEWSCONFIRMDIALOG: {
        if ("layout/view_news_confirm_dialog_0".equals(tag)) {
          return new EmptyStateBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_news_confirm_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOTIFICATIONBUBBLE: {
        if ("layout/view_notification_bubble_0".equals(tag)) {
          // view_notification_bubble, local number 228, builds BubbleBindingImpl, while
          // view_bubble in getBinding151To200 builds ColoredTextBinding.
          return new BubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_notification_bubble is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORIGINDESTINYNEWFREIGHT: {
        if ("layout/view_origin_destiny_new_freight_0".equals(tag)) {
          return new ViewOriginDestinyNewFreightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_origin_destiny_new_freight is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAGEERROR: {
        if ("layout/view_page_error_0".equals(tag)) {
          return new IconTextBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_error is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAGELOCATIONPERMISSION: {
        if ("layout/view_page_location_permission_0".equals(tag)) {
          // view_page_location_permission, local number 231, builds GpsPermissionBinding3, the
          // third GpsPermission class alongside those for fragment_request_gps_permission and
          // fragment_journey_aet_permission_.
          return new GpsPermissionBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_location_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAGELOCATIONREQUEST: {
        if ("layout/view_page_location_request_0".equals(tag)) {
          return new GpsStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_page_location_request is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRESCHEDULINGBOTTOMSHEETDIALOG: {
        if ("layout/view_pre_scheduling_bottomsheet_dialog_0".equals(tag)) {
          return new ScheduledItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pre_scheduling_bottomsheet_dialog is invalid. Received: " + tag);
      }
      // PENDING case  LAYOUT_VIEWPROFILECONFIGENABLEOPTION: {
        // PENDING if ("layout/view_profile_config_enable_option_0".equals(tag)) {
          // PENDING return new ViewProfileConfigEnableOptionBinding(component, view);
        // PENDING }
        // PENDING throw new IllegalArgumentException("The tag for view_profile_config_enable_option is invalid. Received: " + tag);
      // PENDING }
      // PENDING case  LAYOUT_VIEWPROFILEOPTION: {
        // PENDING if ("layout/view_profile_option_0".equals(tag)) {
          // PENDING return new ViewProfileOptionBinding(component, view);
        // PENDING }
        // PENDING throw new IllegalArgumentException("The tag for view_profile_option is invalid. Received: " + tag);
      // PENDING }
      // Built from a View array in both overloads.
      case  LAYOUT_VIEWPROGRESSSTEPLINEVIEW: {
        if ("layout/view_progress_step_line_view_0".equals(tag)) {
          return new ProgressLineBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_progress_step_line_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWQUEUEPOSITION: {
        if ("layout/view_queue_position_0".equals(tag)) {
          return new QueueItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_queue_position is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWQUEUEPOSITIONV2: {
        if ("layout/view_queue_position_v2_0".equals(tag)) {
          // view_queue_position_v2, local number 238, builds QueuePositionBinding2, while
          // view_queue_position builds QueueItemBinding.
          return new QueuePositionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_queue_position_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWQUEUEPOSITIONYOURTURN: {
        if ("layout/view_queue_position_your_turn_0".equals(tag)) {
          return new TurnHintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_queue_position_your_turn is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRATINGMECHANICALSELECTDIALOG: {
        if ("layout/view_rating_mechanical_select_dialog_0".equals(tag)) {
          return new ActionCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rating_mechanical_select_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRATINGSELECTDIALOG: {
        if ("layout/view_rating_select_dialog_0".equals(tag)) {
          // view_rating_select_dialog, local number 241, builds GuidelineCardBindingImpl.
          return new GuidelineCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rating_select_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSCHEDULINGDATA: {
        if ("layout/view_scheduling_data_0".equals(tag)) {
          return new SchedulingTravelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_scheduling_data is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSCHEDULINGDATE: {
        if ("layout/view_scheduling_date_0".equals(tag)) {
          return new SchedulingCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_scheduling_date is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSCHEDULINGINFO: {
        if ("layout/view_scheduling_info_0".equals(tag)) {
          return new ActionCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_scheduling_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSCHEDULINGLASTUPDATE: {
        if ("layout/view_scheduling_last_update_0".equals(tag)) {
          return new SchedulingUpdateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_scheduling_last_update is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHIPPINGORDERDATA: {
        if ("layout/view_shipping_order_data_0".equals(tag)) {
          return new TravelShippingOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shipping_order_data is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTEXTINPUT: {
        if ("layout/view_text_input_0".equals(tag)) {
          return new ViewTextInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_text_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTIMELINE: {
        if ("layout/view_timeline_0".equals(tag)) {
          return new ViewTimelineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_timeline is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOOLBARGRADIENT: {
        if ("layout/view_toolbar_gradient_0".equals(tag)) {
          return new ToolbarBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_gradient is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOOLBARGRADIENTACTIONBUTTON: {
        if ("layout/view_toolbar_gradient_action_button_0".equals(tag)) {
          // view_toolbar_gradient_action_button, local number 250, is the last case of this range
          // and builds ToolbarBinding2. view_toolbar_gradient builds ToolbarBinding4.
          return new ToolbarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_gradient_action_button is invalid. Received: " + tag);
      }
      default:
        // Null for any number not named above, with the same meaning as in the other range
        // methods.
        return null;
    }
  }

  /**
   * Handles 251 to 258, the short tail of the numbering. The upper end in the method name matches
   * the highest constant, so a new layout sorting after view_truck_trailer would need both a case
   * here and a name that no longer fits.
   */
  public final ViewDataBinding getBinding251To258(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_VIEWTOOLBARGRADIENTSERVICE: {
        if ("layout/view_toolbar_gradient_service_0".equals(tag)) {
          // ViewToolbarGradientServiceBinding is imported from the databinding package, like the
          // two origin-destiny bindings.
          return new ViewToolbarGradientServiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_gradient_service is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOPALERTDIALOG: {
        if ("layout/view_top_alert_dialog_0".equals(tag)) {
          return new ButtonStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_top_alert_dialog is invalid. Received: " + tag);
      }
      // PENDING case  LAYOUT_VIEWTOPBANNERALERTINFO: {
        // PENDING if ("layout/view_top_banner_alert_info_0".equals(tag)) {
          // PENDING return new ViewTopBannerAlertInfoBinding(component, view);
        // PENDING }
        // PENDING throw new IllegalArgumentException("The tag for view_top_banner_alert_info is invalid. Received: " + tag);
      // PENDING }
      case  LAYOUT_VIEWTRADERQUOTARESULTDATA: {
        if ("layout/view_trader_quota_result_data_0".equals(tag)) {
          // view_trader_quota_result_data, local number 254, builds QuotasBindingImpl.
          return new QuotasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_trader_quota_result_data is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTRUCK: {
        if ("layout/view_truck_0".equals(tag)) {
          return new TruckInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_truck is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTRUCKSELECTINFO: {
        if ("layout/view_truck_select_info_0".equals(tag)) {
          // view_truck_select_info, local number 256, builds TruckCardBinding, and view_truck
          // (255) builds TruckInfoBinding.
          return new TruckCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_truck_select_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTRUCKTRACTOR: {
        if ("layout/view_truck_tractor_0".equals(tag)) {
          return new TruckTractorFormBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for view_truck_tractor is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTRUCKTRAILER: {
        if ("layout/view_truck_trailer_0".equals(tag)) {
          // view_truck_trailer, local number 258, builds TruckSelectBinding2 and is the last case
          // of the whole table.
          return new TruckSelectBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_truck_trailer is invalid. Received: " + tag);
      }
      default:
        // Null for any number outside 251 to 258 that reaches this switch.
        return null;
    }
  }

  /**
   * Multi-root entry point, used when a layout has several root views. Only layouts whose binding
   * classes take a View array are matched. Any other registered layout returns null here even
   * though the single-view overload would build it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup or any tag read, so it never raises the
    // missing-tag RuntimeException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-for-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are handed to the
      // binding constructor unexamined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch runs for every registered number, so 167 and 191 are matched here whatever
      // range they fall in.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMUSERDATAFORM: {
          if ("layout/item_user_data_form_0".equals(tag)) {
            // The caller's array is passed on as given, unlike the single-view overload, which
            // builds a one-element array.
            return new PersonalDataFormBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for item_user_data_form is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONTAINERSELECT: {
          if ("layout/view_container_select_0".equals(tag)) {
            return new FreightAggregatorBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_container_select is invalid. Received: " + tag);
        }
      }
      // Numbers from 1 to 50 skip this switch. 211 passes the guard and matches here. Every case
      // either returns or throws, so control goes past a block only when its switch named no case
      // for the number.
      if(localizedLayoutId > 50) {
        switch(localizedLayoutId) {
          case  LAYOUT_VIEWICONBUTTON: {
            if ("layout/view_icon_button_0".equals(tag)) {
              return new ButtonRowBindingImpl(component, views);
            }
            throw new IllegalArgumentException("The tag for view_icon_button is invalid. Received: " + tag);
          }
        }
      }
      // The guards overlap instead of forming ranges. 223 passes > 50 without a match there, then
      // matches in this block.
      if(localizedLayoutId > 100) {
        switch(localizedLayoutId) {
          case  LAYOUT_VIEWMATERIALSPINNERTITLE: {
            if ("layout/view_material_spinner_title_0".equals(tag)) {
              return new SpinnerFormBinding2(component, views);
            }
            throw new IllegalArgumentException("The tag for view_material_spinner_title is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWPROGRESSSTEPLINEVIEW: {
            if ("layout/view_progress_step_line_view_0".equals(tag)) {
              return new ProgressLineBinding2(component, views);
            }
            throw new IllegalArgumentException("The tag for view_progress_step_line_view is invalid. Received: " + tag);
          }
        }
      }
      // A number above 150 is tested against all three guarded switches in turn. For example, 215
      // finds no case in the > 50 or > 100 blocks and matches view_item_truck_tractor_model_form
      // here.
      if(localizedLayoutId > 150) {
        switch(localizedLayoutId) {
          case  LAYOUT_VIEWITEMRENAVAMFORM: {
            if ("layout/view_item_renavam_form_0".equals(tag)) {
              return new FormFieldBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for view_item_renavam_form is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWITEMTRUCKPLATEFORM: {
            if ("layout/view_item_truck_plate_form_0".equals(tag)) {
              return new TruckSelectInfoBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for view_item_truck_plate_form is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWITEMTRUCKTRACTORMODELFORM: {
            if ("layout/view_item_truck_tractor_model_form_0".equals(tag)) {
              return new CrlvFormBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for view_item_truck_tractor_model_form is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWITEMTRUCKTRACTORPLATECOUNTYFORM: {
            if ("layout/view_item_truck_tractor_plate_county_form_0".equals(tag)) {
              return new VehicleDocumentFormBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for view_item_truck_tractor_plate_county_form is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWITEMTRUCKTRAILERCAPACITYFORM: {
            if ("layout/view_item_truck_trailer_capacity_form_0".equals(tag)) {
              return new InputFieldBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for view_item_truck_trailer_capacity_form is invalid. Received: " + tag);
          }
        }
      }
    }
    // Registered single-view layouts such as activity_login (18) fall through every switch to this
    // point, as do unregistered layouts and a zero lookup result.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag to its layout resource id. It lets a binding be found
   * when only the view's tag is known. The result is 0 when the tag is null or not a key, and 0 is
   * never a valid Android resource id, so callers can treat it as unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    // HashMap.get compares String keys with equals, so the tag must match character for character,
    // including the layout/ or layout-v30/ prefix and the trailing _0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before returning.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. Ids 0 to 168 are filled; for any other id
   * SparseArray.get returns null, and this method returns that null unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers whose layouts and variable ids should also resolve. Here that is only the
   * androidx base adapters mapper, and each call builds a new list with a new mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The variable-id-to-name table behind convertBrIdToString. Ids run densely from 0 to 168, and a
   * variable the binding classes refer to by id must appear here under that same id for its name
   * to be found.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 169 is exactly the count of ids from 0 to 168, so the puts below fill it without
     * growing.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(169);

    static {
      // Id 0 is _all, the name data binding uses for a change notification that covers every
      // property of an observable.
      sKeys.put(0, "_all");
      // Each put raises the id by one, so every entry lands at the end of the SparseArray's sorted
      // key list and no earlier entry is shifted.
      sKeys.put(1, "actionButton");
      sKeys.put(2, "actionButtonEnabled");
      sKeys.put(3, "actionButtonVisible");
      sKeys.put(4, "actionDoneListener");
      sKeys.put(5, "address");
      sKeys.put(6, "addressText");
      sKeys.put(7, "alarmControl");
      sKeys.put(8, "alarmPresentation");
      sKeys.put(9, "answer");
      sKeys.put(10, "available");
      sKeys.put(11, "backgroundColor");
      sKeys.put(12, "backgroundTint");
      sKeys.put(13, "beaglePresentationState");
      sKeys.put(14, "beagleViewModel");
      sKeys.put(15, "benefit");
      sKeys.put(16, "biometricControl");
      sKeys.put(17, "biometricPresentation");
      sKeys.put(18, "bubbleCount");
      sKeys.put(19, "buttonText");
      sKeys.put(20, "capacity");
      sKeys.put(21, "cardAlpha");
      sKeys.put(22, "checkText");
      sKeys.put(23, "checked");
      sKeys.put(24, "checkinLoading");
      sKeys.put(25, "control");
      sKeys.put(26, "count");
      sKeys.put(27, "county");
      sKeys.put(28, "currentTimer");
      sKeys.put(29, "delay");
      sKeys.put(30, "description");
      sKeys.put(31, "destinationCity");
      sKeys.put(32, "destinationLocal");
      sKeys.put(33, "dismissRetryButton");
      sKeys.put(34, "enableAutoBackPressed");
      sKeys.put(35, "enableSwipeRefresh");
      sKeys.put(36, "enabled");
      sKeys.put(37, "entries");
      sKeys.put(38, "errorText");
      sKeys.put(39, "fieldError");
      sKeys.put(40, "fieldsEnabled");
      sKeys.put(41, "file");
      sKeys.put(42, "formPresentation");
      sKeys.put(43, "hasRoute");
      sKeys.put(44, "helpText");
      sKeys.put(45, "hint");
      sKeys.put(46, "hintCapacity");
      sKeys.put(47, "hintCounty");
      sKeys.put(48, "hintModel");
      sKeys.put(49, "hintPlate");
      sKeys.put(50, "hintRenavam");
      sKeys.put(51, "homeViewModel");
      sKeys.put(52, "icon");
      sKeys.put(53, "iconActionButton");
      sKeys.put(54, "iconColor");
      // The names are stored exactly as spelled, including imagem, since the runtime compares them
      // as plain strings.
      sKeys.put(55, "imagem");
      sKeys.put(56, "imgActionIcon");
      sKeys.put(57, "imgIcon");
      sKeys.put(58, "isLoading");
      sKeys.put(59, "isShowButton");
      sKeys.put(60, "items");
      sKeys.put(61, "lastSelectedPosition");
      sKeys.put(62, "layoutDropDown");
      sKeys.put(63, "layoutItem");
      sKeys.put(64, "listener");
      sKeys.put(65, "loading");
      sKeys.put(66, "loanSimulatePresentation");
      sKeys.put(67, "logo");
      sKeys.put(68, "maskedPhoneNumber");
      sKeys.put(69, "message");
      sKeys.put(70, "model");
      sKeys.put(71, "navIcon");
      sKeys.put(72, "notification");
      sKeys.put(73, "numberFilters");
      sKeys.put(74, "ocrFormPresentation");
      sKeys.put(75, "onActionClickListener");
      sKeys.put(76, "onButtonClick");
      sKeys.put(77, "onCancelClick");
      sKeys.put(78, "onChecked");
      sKeys.put(79, "onClick");
      sKeys.put(80, "onClickActionButton");
      sKeys.put(81, "onClickContainerIconText");
      sKeys.put(82, "onClickDetails");
      sKeys.put(83, "onClickEditListener");
      sKeys.put(84, "onClickFreightAggregator");
      sKeys.put(85, "onClickItem");
      sKeys.put(86, "onClickItemListener");
      sKeys.put(87, "onClickSchedulingCalculated");
      sKeys.put(88, "onClickSchedulingReceipt");
      sKeys.put(89, "onClickTermsListener");
      sKeys.put(90, "onFilterClick");
      sKeys.put(91, "onItemClick");
      sKeys.put(92, "onItemSelected");
      sKeys.put(93, "onRetryClick");
      sKeys.put(94, "onSwitchListener");
      sKeys.put(95, "option");
      sKeys.put(96, "originCity");
      sKeys.put(97, "originLocal");
      sKeys.put(98, "picturePresentation");
      sKeys.put(99, "place");
      sKeys.put(100, "placeDetail");
      sKeys.put(101, "plate");
      sKeys.put(102, "plateNumber");
      sKeys.put(103, "presentation");
      sKeys.put(104, "presentationState");
      sKeys.put(105, "problemSelected");
      sKeys.put(106, "problemTypes");
      sKeys.put(107, "quantity");
      sKeys.put(108, "question");
      sKeys.put(109, "queuePosition");
      sKeys.put(110, "queuePositionViewModel");
      sKeys.put(111, "queuePresentation");
      sKeys.put(112, "queueViewModel");
      sKeys.put(113, "quotasParam");
      sKeys.put(114, "remoteAction");
      sKeys.put(115, "removeNavIcon");
      sKeys.put(116, "renavam");
      sKeys.put(117, "scheduling");
      sKeys.put(118, "selected");
      sKeys.put(119, "selectedTerminal");
      sKeys.put(120, "semiTrailer");
      sKeys.put(121, "semiTrailer2");
      sKeys.put(122, "semiTrailerModel");
      sKeys.put(123, "showAlreadyKnowButton");
      sKeys.put(124, "showArrow");
      sKeys.put(125, "showDivider");
      sKeys.put(126, "showFilter");
      sKeys.put(127, "showIndicator");
      sKeys.put(128, "showInfoView");
      sKeys.put(129, "showRegisterView");
      sKeys.put(130, "showTerms");
      sKeys.put(131, "showTextField");
      sKeys.put(132, "spinnerEnabled");
      sKeys.put(133, "spinnerHint");
      sKeys.put(134, "spinnerPresentation");
      sKeys.put(135, "spinnerSelectPosition");
      sKeys.put(136, "spinnerTerminals");
      sKeys.put(137, "states");
      sKeys.put(138, "subTitle");
      sKeys.put(139, "subject");
      sKeys.put(140, "terminal");
      sKeys.put(141, "terminalSelected");
      sKeys.put(142, "terminalVehicles");
      sKeys.put(143, "terms");
      sKeys.put(144, "text");
      sKeys.put(145, "textButton");
      sKeys.put(146, "textColor");
      sKeys.put(147, "textContainerIconText");
      sKeys.put(148, "timer");
      sKeys.put(149, "title");
      sKeys.put(150, "toolbarTitle");
      sKeys.put(151, "trader");
      sKeys.put(152, "traderSelected");
      sKeys.put(153, "travel");
      sKeys.put(154, "truck");
      // Id 155 is garreTro, stored as spelled, so the names are not in alphabetical order at this
      // point even though the ids still ascend.
      sKeys.put(155, "garreTro");
      sKeys.put(156, "truckSubTitle");
      sKeys.put(157, "truckTitle");
      sKeys.put(158, "truckTractor");
      sKeys.put(159, "truckTrailer");
      sKeys.put(160, "truckTrailerDolly");
      sKeys.put(161, "truckTrailerTwo");
      sKeys.put(162, "type");
      sKeys.put(163, "typeName");
      sKeys.put(164, "user");
      sKeys.put(165, "viewModel");
      sKeys.put(166, "vm");
      sKeys.put(167, "warehouse");
      // Id 168, widgets, is the highest id, and it is why the capacity above is 169.
      sKeys.put(168, "widgets");
    }
  }

  /**
   * The tag-to-resource-id table behind getLayoutId. It is the inverse of the string tests in the
   * getDataBinder cases.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 258 up to a 512-slot table, whose resize threshold at the
     * default 0.75 load factor is 384. The entries below are fewer than that, so filling the table
     * never rehashes it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(258);

    static {
      // Each key must equal, character for character, the string tested in the matching case of
      // getDataBinder. Otherwise getLayoutId gives a layout id whose case then rejects the same
      // tag. br.com.dalderia.R.layout is the same class that the R import names. Put order does
      // not matter, and a repeated key would replace the earlier entry.
      sKeys.put("layout/activity_add_truck_0", br.com.dalderia.R.layout.activity_add_truck);
      sKeys.put("layout/activity_add_truck_composition_0", br.com.dalderia.R.layout.activity_add_truck_composition);
      sKeys.put("layout/activity_alarm_queue_position_0", br.com.dalderia.R.layout.activity_alarm_queue_position);
      sKeys.put("layout/activity_beagle_server_driven_0", br.com.dalderia.R.layout.activity_beagle_server_driven);
      sKeys.put("layout/activity_benefit_details_0", br.com.dalderia.R.layout.activity_benefit_details);
      sKeys.put("layout/activity_camera_0", br.com.dalderia.R.layout.activity_camera);
      sKeys.put("layout/activity_change_password_0", br.com.dalderia.R.layout.activity_change_password);
      sKeys.put("layout/activity_change_phone_number_0", br.com.dalderia.R.layout.activity_change_phone_number);
      sKeys.put("layout/activity_configuration_0", br.com.dalderia.R.layout.activity_configuration);
      sKeys.put("layout/activity_faq_0", br.com.dalderia.R.layout.activity_faq);
      sKeys.put("layout/activity_forgot_password_0", br.com.dalderia.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_freight_contract_0", br.com.dalderia.R.layout.activity_freight_contract);
      sKeys.put("layout/activity_freight_contract_register_0", br.com.dalderia.R.layout.activity_freight_contract_register);
      sKeys.put("layout/activity_gallery_preview_0", br.com.dalderia.R.layout.activity_gallery_preview);
      sKeys.put("layout/activity_game_0", br.com.dalderia.R.layout.activity_game);
      sKeys.put("layout/activity_journey_scheduling_0", br.com.dalderia.R.layout.activity_journey_scheduling);
      sKeys.put("layout/activity_loan_simulation_0", br.com.dalderia.R.layout.activity_loan_simulation);
      sKeys.put("layout/activity_login_0", br.com.dalderia.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", br.com.dalderia.R.layout.activity_main);
      sKeys.put("layout/activity_mechanical_0", br.com.dalderia.R.layout.activity_mechanical);
      sKeys.put("layout/activity_notification_0", br.com.dalderia.R.layout.activity_notification);
      sKeys.put("layout/activity_notification_details_0", br.com.dalderia.R.layout.activity_notification_details);
      sKeys.put("layout/activity_ocr_take_photo_0", br.com.dalderia.R.layout.activity_ocr_take_photo);
      sKeys.put("layout/activity_privacy_0", br.com.dalderia.R.layout.activity_privacy);
      sKeys.put("layout/activity_quotas_0", br.com.dalderia.R.layout.activity_quotas);
      sKeys.put("layout/activity_register_0", br.com.dalderia.R.layout.activity_register);
      sKeys.put("layout/activity_select_terminal_trader_0", br.com.dalderia.R.layout.activity_select_terminal_trader);
      sKeys.put("layout/activity_success_0", br.com.dalderia.R.layout.activity_success);
      sKeys.put("layout/activity_suggestion_0", br.com.dalderia.R.layout.activity_suggestion);
      sKeys.put("layout/activity_terms_0", br.com.dalderia.R.layout.activity_terms);
      sKeys.put("layout/activity_trucks_0", br.com.dalderia.R.layout.activity_trucks);
      sKeys.put("layout/activity_tutorial_quotas_0", br.com.dalderia.R.layout.activity_tutorial_quotas);
      sKeys.put("layout/activity_user_data_0", br.com.dalderia.R.layout.activity_user_data);
      sKeys.put("layout/activity_walkthrough_0", br.com.dalderia.R.layout.activity_walkthrough);
      sKeys.put("layout/dialog_county_plate_crlv_info_0", br.com.dalderia.R.layout.dialog_county_plate_crlv_info);
      sKeys.put("layout/dialog_forgot_password_resend_token_0", br.com.dalderia.R.layout.dialog_forgot_password_resend_token);
      sKeys.put("layout/dialog_freight_aggregator_mkt_0", br.com.dalderia.R.layout.dialog_freight_aggregator_mkt);
      sKeys.put("layout/dialog_license_code_info_0", br.com.dalderia.R.layout.dialog_license_code_info);
      sKeys.put("layout/dialog_ocr_crlv_photo_details_0", br.com.dalderia.R.layout.dialog_ocr_crlv_photo_details);
      sKeys.put("layout/dialog_picture_provider_list_0", br.com.dalderia.R.layout.dialog_picture_provider_list);
      sKeys.put("layout/dialog_truck_capacity_crlv_info_0", br.com.dalderia.R.layout.dialog_truck_capacity_crlv_info);
      sKeys.put("layout/dialog_truck_model_crlv_info_0", br.com.dalderia.R.layout.dialog_truck_model_crlv_info);
      sKeys.put("layout/fragment_alarm_queue_position_tutorial_dialog_0", br.com.dalderia.R.layout.fragment_alarm_queue_position_tutorial_dialog);
      sKeys.put("layout/fragment_benefits_0", br.com.dalderia.R.layout.fragment_benefits);
      sKeys.put("layout/fragment_change_current_password_0", br.com.dalderia.R.layout.fragment_change_current_password);
      sKeys.put("layout/fragment_change_new_password_0", br.com.dalderia.R.layout.fragment_change_new_password);
      sKeys.put("layout/fragment_cpf_0", br.com.dalderia.R.layout.fragment_cpf);
      sKeys.put("layout/fragment_faq_answer_0", br.com.dalderia.R.layout.fragment_faq_answer);
      sKeys.put("layout/fragment_faq_question_0", br.com.dalderia.R.layout.fragment_faq_question);
      sKeys.put("layout/fragment_faq_subject_0", br.com.dalderia.R.layout.fragment_faq_subject);
      sKeys.put("layout/fragment_forgot_pass_cpf_0", br.com.dalderia.R.layout.fragment_forgot_pass_cpf);
      sKeys.put("layout/fragment_forgot_pass_new_password_0", br.com.dalderia.R.layout.fragment_forgot_pass_new_password);
      sKeys.put("layout/fragment_forgot_pass_token_0", br.com.dalderia.R.layout.fragment_forgot_pass_token);
      sKeys.put("layout/fragment_freight_contract_payment_number_0", br.com.dalderia.R.layout.fragment_freight_contract_payment_number);
      sKeys.put("layout/fragment_freight_contract_register_0", br.com.dalderia.R.layout.fragment_freight_contract_register);
      // PENDING sKeys.put("layout/fragment_freight_register_option_dialog_0", br.com.dalderia.R.layout.fragment_freight_register_option_dialog);
      sKeys.put("layout/fragment_freight_user_birthdate_0", br.com.dalderia.R.layout.fragment_freight_user_birthdate);
      sKeys.put("layout/fragment_freight_user_rg_0", br.com.dalderia.R.layout.fragment_freight_user_rg);
      sKeys.put("layout/fragment_home_0", br.com.dalderia.R.layout.fragment_home);
      // The double underscore follows from the resource name ending in an underscore, and it
      // matches the string tested for local number 60.
      sKeys.put("layout/fragment_journey_aet_permission__0", br.com.dalderia.R.layout.fragment_journey_aet_permission_);
      sKeys.put("layout/fragment_journey_calc_scheduling_0", br.com.dalderia.R.layout.fragment_journey_calc_scheduling);
      sKeys.put("layout/fragment_journey_cancel_scheduling_0", br.com.dalderia.R.layout.fragment_journey_cancel_scheduling);
      sKeys.put("layout/fragment_journey_confirm_0", br.com.dalderia.R.layout.fragment_journey_confirm);
      sKeys.put("layout/fragment_journey_delay_0", br.com.dalderia.R.layout.fragment_journey_delay);
      sKeys.put("layout/fragment_journey_delay_info_0", br.com.dalderia.R.layout.fragment_journey_delay_info);
      sKeys.put("layout/fragment_journey_received_invoice_0", br.com.dalderia.R.layout.fragment_journey_received_invoice);
      sKeys.put("layout/fragment_machanical_options_0", br.com.dalderia.R.layout.fragment_machanical_options);
      sKeys.put("layout/fragment_mechanical_review_rating_dialog_0", br.com.dalderia.R.layout.fragment_mechanical_review_rating_dialog);
      sKeys.put("layout/fragment_menu_0", br.com.dalderia.R.layout.fragment_menu);
      sKeys.put("layout/fragment_name_0", br.com.dalderia.R.layout.fragment_name);
      sKeys.put("layout/fragment_ocr_choice_0", br.com.dalderia.R.layout.fragment_ocr_choice);
      sKeys.put("layout/fragment_ocr_photo_back_result_0", br.com.dalderia.R.layout.fragment_ocr_photo_back_result);
      sKeys.put("layout/fragment_ocr_photo_front_result_0", br.com.dalderia.R.layout.fragment_ocr_photo_front_result);
      sKeys.put("layout/fragment_ocr_review_data_info_0", br.com.dalderia.R.layout.fragment_ocr_review_data_info);
      sKeys.put("layout/fragment_ocr_take_back_picture_intro_0", br.com.dalderia.R.layout.fragment_ocr_take_back_picture_intro);
      sKeys.put("layout/fragment_ocr_take_front_picture_intro_0", br.com.dalderia.R.layout.fragment_ocr_take_front_picture_intro);
      sKeys.put("layout/fragment_ocr_user_data_review_0", br.com.dalderia.R.layout.fragment_ocr_user_data_review);
      sKeys.put("layout/fragment_password_0", br.com.dalderia.R.layout.fragment_password);
      sKeys.put("layout/fragment_phone_number_0", br.com.dalderia.R.layout.fragment_phone_number);
      sKeys.put("layout/fragment_place_detail_0", br.com.dalderia.R.layout.fragment_place_detail);
      sKeys.put("layout/fragment_place_list_0", br.com.dalderia.R.layout.fragment_place_list);
      sKeys.put("layout/fragment_queue_position_0", br.com.dalderia.R.layout.fragment_queue_position);
      sKeys.put("layout/fragment_queue_position_v2_0", br.com.dalderia.R.layout.fragment_queue_position_v2);
      // This is the only key with a layout-v30/ prefix. A view tagged
      // layout/fragment_request_gps_permission_0 therefore gets 0 from getLayoutId, just as it is
      // rejected by case 84.
      sKeys.put("layout-v30/fragment_request_gps_permission_0", br.com.dalderia.R.layout.fragment_request_gps_permission);
      sKeys.put("layout/fragment_scheduling_calculated_0", br.com.dalderia.R.layout.fragment_scheduling_calculated);
      sKeys.put("layout/fragment_scheduling_receipt_0", br.com.dalderia.R.layout.fragment_scheduling_receipt);
      sKeys.put("layout/fragment_search_places_0", br.com.dalderia.R.layout.fragment_search_places);
      sKeys.put("layout/fragment_search_quotas_trader_0", br.com.dalderia.R.layout.fragment_search_quotas_trader);
      sKeys.put("layout/fragment_trader_quota_result_0", br.com.dalderia.R.layout.fragment_trader_quota_result);
      sKeys.put("layout/fragment_traders_quotas_available_0", br.com.dalderia.R.layout.fragment_traders_quotas_available);
      sKeys.put("layout/fragment_trailer_register_0", br.com.dalderia.R.layout.fragment_trailer_register);
      sKeys.put("layout/fragment_travel_0", br.com.dalderia.R.layout.fragment_travel);
      sKeys.put("layout/fragment_travel_terms_dialog_0", br.com.dalderia.R.layout.fragment_travel_terms_dialog);
      sKeys.put("layout/fragment_truck_antt_cnpj_0", br.com.dalderia.R.layout.fragment_truck_antt_cnpj);
      sKeys.put("layout/fragment_truck_antt_cpf_0", br.com.dalderia.R.layout.fragment_truck_antt_cpf);
      sKeys.put("layout/fragment_truck_antt_doc_0", br.com.dalderia.R.layout.fragment_truck_antt_doc);
      sKeys.put("layout/fragment_truck_antt_name_0", br.com.dalderia.R.layout.fragment_truck_antt_name);
      sKeys.put("layout/fragment_truck_corporate_name_0", br.com.dalderia.R.layout.fragment_truck_corporate_name);
      sKeys.put("layout/fragment_truck_crlv_cnpj_0", br.com.dalderia.R.layout.fragment_truck_crlv_cnpj);
      sKeys.put("layout/fragment_truck_crlv_cpf_0", br.com.dalderia.R.layout.fragment_truck_crlv_cpf);
      sKeys.put("layout/fragment_truck_crlv_doc_0", br.com.dalderia.R.layout.fragment_truck_crlv_doc);
      // PENDING sKeys.put("layout/fragment_truck_ocr_choice_0", br.com.dalderia.R.layout.fragment_truck_ocr_choice);
      sKeys.put("layout/fragment_truck_ocr_photo_result_0", br.com.dalderia.R.layout.fragment_truck_ocr_photo_result);
      sKeys.put("layout/fragment_truck_ocr_review_data_0", br.com.dalderia.R.layout.fragment_truck_ocr_review_data);
      sKeys.put("layout/fragment_truck_ocr_review_data_info_0", br.com.dalderia.R.layout.fragment_truck_ocr_review_data_info);
      sKeys.put("layout/fragment_truck_plate_0", br.com.dalderia.R.layout.fragment_truck_plate);
      sKeys.put("layout/fragment_truck_tractor_composition_0", br.com.dalderia.R.layout.fragment_truck_tractor_composition);
      sKeys.put("layout/fragment_truck_tractor_model_0", br.com.dalderia.R.layout.fragment_truck_tractor_model);
      sKeys.put("layout/fragment_truck_tractor_ocr_take_crlv_intro_0", br.com.dalderia.R.layout.fragment_truck_tractor_ocr_take_crlv_intro);
      sKeys.put("layout/fragment_truck_tractor_plate_0", br.com.dalderia.R.layout.fragment_truck_tractor_plate);
      sKeys.put("layout/fragment_truck_tractor_plate_county_0", br.com.dalderia.R.layout.fragment_truck_tractor_plate_county);
      sKeys.put("layout/fragment_truck_tractor_quantity_hub_0", br.com.dalderia.R.layout.fragment_truck_tractor_quantity_hub);
      sKeys.put("layout/fragment_truck_tractor_register_0", br.com.dalderia.R.layout.fragment_truck_tractor_register);
      sKeys.put("layout/fragment_truck_tractor_renavam_0", br.com.dalderia.R.layout.fragment_truck_tractor_renavam);
      sKeys.put("layout/fragment_truck_tractor_renavam_state_0", br.com.dalderia.R.layout.fragment_truck_tractor_renavam_state);
      sKeys.put("layout/fragment_truck_tractor_tare_0", br.com.dalderia.R.layout.fragment_truck_tractor_tare);
      sKeys.put("layout/fragment_truck_trailer_capacity_0", br.com.dalderia.R.layout.fragment_truck_trailer_capacity);
      sKeys.put("layout/fragment_truck_trailer_model_0", br.com.dalderia.R.layout.fragment_truck_trailer_model);
      sKeys.put("layout/fragment_truck_trailer_ocr_photo_result_0", br.com.dalderia.R.layout.fragment_truck_trailer_ocr_photo_result);
      sKeys.put("layout/fragment_truck_trailer_ocr_review_data_0", br.com.dalderia.R.layout.fragment_truck_trailer_ocr_review_data);
      sKeys.put("layout/fragment_truck_trailer_ocr_review_data_info_0", br.com.dalderia.R.layout.fragment_truck_trailer_ocr_review_data_info);
      sKeys.put("layout/fragment_truck_trailer_ocr_take_crlv_intro_0", br.com.dalderia.R.layout.fragment_truck_trailer_ocr_take_crlv_intro);
      sKeys.put("layout/fragment_truck_trailer_plate_0", br.com.dalderia.R.layout.fragment_truck_trailer_plate);
      sKeys.put("layout/fragment_truck_trailer_plate_county_0", br.com.dalderia.R.layout.fragment_truck_trailer_plate_county);
      sKeys.put("layout/fragment_truck_trailer_renavam_0", br.com.dalderia.R.layout.fragment_truck_trailer_renavam);
      sKeys.put("layout/fragment_truck_trailer_renavam_state_0", br.com.dalderia.R.layout.fragment_truck_trailer_renavam_state);
      sKeys.put("layout/fragment_truck_trailer_type_0", br.com.dalderia.R.layout.fragment_truck_trailer_type);
      sKeys.put("layout/fragment_truck_type_0", br.com.dalderia.R.layout.fragment_truck_type);
      sKeys.put("layout/fragment_trucks_0", br.com.dalderia.R.layout.fragment_trucks);
      sKeys.put("layout/fragment_trucks_composition_0", br.com.dalderia.R.layout.fragment_trucks_composition);
      sKeys.put("layout/fragment_updating_phone_number_dialog_0", br.com.dalderia.R.layout.fragment_updating_phone_number_dialog);
      sKeys.put("layout/fragment_user_cnh_validity_0", br.com.dalderia.R.layout.fragment_user_cnh_validity);
      sKeys.put("layout/fragment_user_gender_0", br.com.dalderia.R.layout.fragment_user_gender);
      sKeys.put("layout/fragment_user_license_0", br.com.dalderia.R.layout.fragment_user_license);
      sKeys.put("layout/fragment_user_license_category_0", br.com.dalderia.R.layout.fragment_user_license_category);
      sKeys.put("layout/fragment_user_license_code_0", br.com.dalderia.R.layout.fragment_user_license_code);
      sKeys.put("layout/fragment_user_license_state_0", br.com.dalderia.R.layout.fragment_user_license_state);
      sKeys.put("layout/fragment_user_location_dialog_0", br.com.dalderia.R.layout.fragment_user_location_dialog);
      sKeys.put("layout/fragment_user_mother_name_0", br.com.dalderia.R.layout.fragment_user_mother_name);
      sKeys.put("layout/fragment_user_pis_0", br.com.dalderia.R.layout.fragment_user_pis);
      sKeys.put("layout/fragment_user_rg_state_0", br.com.dalderia.R.layout.fragment_user_rg_state);
      sKeys.put("layout/fragment_walkthrough_step_0", br.com.dalderia.R.layout.fragment_walkthrough_step);
      sKeys.put("layout/fragment_warehouse_location_0", br.com.dalderia.R.layout.fragment_warehouse_location);
      sKeys.put("layout/header_place_list_0", br.com.dalderia.R.layout.header_place_list);
      sKeys.put("layout/item_address_suggestion_0", br.com.dalderia.R.layout.item_address_suggestion);
      // PENDING sKeys.put("layout/item_benefit_0", br.com.dalderia.R.layout.item_benefit);
      sKeys.put("layout/item_dialog_picture_provider_0", br.com.dalderia.R.layout.item_dialog_picture_provider);
      sKeys.put("layout/item_faq_question_0", br.com.dalderia.R.layout.item_faq_question);
      sKeys.put("layout/item_faq_subject_0", br.com.dalderia.R.layout.item_faq_subject);
      sKeys.put("layout/item_notification_0", br.com.dalderia.R.layout.item_notification);
      sKeys.put("layout/item_notification_already_read_0", br.com.dalderia.R.layout.item_notification_already_read);
      sKeys.put("layout/item_option_0", br.com.dalderia.R.layout.item_option);
      sKeys.put("layout/item_option_radio_button_0", br.com.dalderia.R.layout.item_option_radio_button);
      sKeys.put("layout/item_option_radio_button_v2_0", br.com.dalderia.R.layout.item_option_radio_button_v2);
      sKeys.put("layout/item_page_error_0", br.com.dalderia.R.layout.item_page_error);
      sKeys.put("layout/item_paging_loading_0", br.com.dalderia.R.layout.item_paging_loading);
      sKeys.put("layout/item_place_0", br.com.dalderia.R.layout.item_place);
      sKeys.put("layout/item_place_list_footer_0", br.com.dalderia.R.layout.item_place_list_footer);
      sKeys.put("layout/item_quota_product_0", br.com.dalderia.R.layout.item_quota_product);
      sKeys.put("layout/item_quota_trader_result_0", br.com.dalderia.R.layout.item_quota_trader_result);
      // PENDING sKeys.put("layout/item_schedule_satisfaction_survey_0", br.com.dalderia.R.layout.item_schedule_satisfaction_survey);
      sKeys.put("layout/item_select_terminal_trader_0", br.com.dalderia.R.layout.item_select_terminal_trader);
      sKeys.put("layout/item_semi_trailer_0", br.com.dalderia.R.layout.item_semi_trailer);
      sKeys.put("layout/item_trader_quotas_available_0", br.com.dalderia.R.layout.item_trader_quotas_available);
      sKeys.put("layout/item_truck_0", br.com.dalderia.R.layout.item_truck);
      sKeys.put("layout/item_truck_composition_0", br.com.dalderia.R.layout.item_truck_composition);
      // item_user_data_form resolves to its resource id here whether the caller later binds it
      // through the single-view or the View[] overload.
      sKeys.put("layout/item_user_data_form_0", br.com.dalderia.R.layout.item_user_data_form);
      sKeys.put("layout/place_view_0", br.com.dalderia.R.layout.place_view);
      // PENDING sKeys.put("layout/view_action_filter_0", br.com.dalderia.R.layout.view_action_filter);
      sKeys.put("layout/view_alert_info_0", br.com.dalderia.R.layout.view_alert_info);
      sKeys.put("layout/view_alert_window_0", br.com.dalderia.R.layout.view_alert_window);
      sKeys.put("layout/view_benefit_data_0", br.com.dalderia.R.layout.view_benefit_data);
      sKeys.put("layout/view_bottomsheet_dialog_container_0", br.com.dalderia.R.layout.view_bottomsheet_dialog_container);
      sKeys.put("layout/view_bottomsheet_dialog_error_0", br.com.dalderia.R.layout.view_bottomsheet_dialog_error);
      sKeys.put("layout/view_bubble_0", br.com.dalderia.R.layout.view_bubble);
      sKeys.put("layout/view_card_button_action_0", br.com.dalderia.R.layout.view_card_button_action);
      sKeys.put("layout/view_card_item_checkout_0", br.com.dalderia.R.layout.view_card_item_checkout);
      sKeys.put("layout/view_card_item_current_0", br.com.dalderia.R.layout.view_card_item_current);
      sKeys.put("layout/view_card_item_empty_0", br.com.dalderia.R.layout.view_card_item_empty);
      sKeys.put("layout/view_card_item_scheduling_error_0", br.com.dalderia.R.layout.view_card_item_scheduling_error);
      sKeys.put("layout/view_card_item_travel_0", br.com.dalderia.R.layout.view_card_item_travel);
      sKeys.put("layout/view_card_item_turn_0", br.com.dalderia.R.layout.view_card_item_turn);
      sKeys.put("layout/view_card_mechanical_options_0", br.com.dalderia.R.layout.view_card_mechanical_options);
      sKeys.put("layout/view_card_queue_position_0", br.com.dalderia.R.layout.view_card_queue_position);
      sKeys.put("layout/view_card_queue_position_v2_0", br.com.dalderia.R.layout.view_card_queue_position_v2);
      sKeys.put("layout/view_checkin_0", br.com.dalderia.R.layout.view_checkin);
      sKeys.put("layout/view_container_checkbox_0", br.com.dalderia.R.layout.view_container_checkbox);
      sKeys.put("layout/view_container_home_terminal_0", br.com.dalderia.R.layout.view_container_home_terminal);
      sKeys.put("layout/view_container_home_vehicles_0", br.com.dalderia.R.layout.view_container_home_vehicles);
      sKeys.put("layout/view_container_icon_text_0", br.com.dalderia.R.layout.view_container_icon_text);
      // view_container_select, the other View-array layout handled in the unguarded switch of the
      // View[] overload, resolves the same way.
      sKeys.put("layout/view_container_select_0", br.com.dalderia.R.layout.view_container_select);
      sKeys.put("layout/view_container_switch_0", br.com.dalderia.R.layout.view_container_switch);
      sKeys.put("layout/view_container_term_text_0", br.com.dalderia.R.layout.view_container_term_text);
      sKeys.put("layout/view_custom_status_0", br.com.dalderia.R.layout.view_custom_status);
      sKeys.put("layout/view_default_beagle_container_0", br.com.dalderia.R.layout.view_default_beagle_container);
      sKeys.put("layout/view_default_bottomsheet_dialog_0", br.com.dalderia.R.layout.view_default_bottomsheet_dialog);
      sKeys.put("layout/view_default_confirm_dialog_0", br.com.dalderia.R.layout.view_default_confirm_dialog);
      sKeys.put("layout/view_default_dialog_0", br.com.dalderia.R.layout.view_default_dialog);
      sKeys.put("layout/view_default_spinner_0", br.com.dalderia.R.layout.view_default_spinner);
      sKeys.put("layout/view_editor_dialog_0", br.com.dalderia.R.layout.view_editor_dialog);
      sKeys.put("layout/view_empty_0", br.com.dalderia.R.layout.view_empty);
      sKeys.put("layout/view_faq_answer_data_0", br.com.dalderia.R.layout.view_faq_answer_data);
      sKeys.put("layout/view_full_checkout_status_dialog_0", br.com.dalderia.R.layout.view_full_checkout_status_dialog);
      sKeys.put("layout/view_full_screen_default_dialog_0", br.com.dalderia.R.layout.view_full_screen_default_dialog);
      sKeys.put("layout/view_full_screen_register_denied_0", br.com.dalderia.R.layout.view_full_screen_register_denied);
      sKeys.put("layout/view_full_screen_success_dialog_0", br.com.dalderia.R.layout.view_full_screen_success_dialog);
      sKeys.put("layout/view_full_screen_whatsapp_dialog_0", br.com.dalderia.R.layout.view_full_screen_whatsapp_dialog);
      // PENDING sKeys.put("layout/view_home_spinner_terminal_0", br.com.dalderia.R.layout.view_home_spinner_terminal);
      sKeys.put("layout/view_home_travel_card_0", br.com.dalderia.R.layout.view_home_travel_card);
      sKeys.put("layout/view_home_vehicles_0", br.com.dalderia.R.layout.view_home_vehicles);
      sKeys.put("layout/view_icon_button_0", br.com.dalderia.R.layout.view_icon_button);
      sKeys.put("layout/view_icon_title_0", br.com.dalderia.R.layout.view_icon_title);
      // The view_item_*_form keys from here to view_item_truck_trailer_capacity_form cover the
      // five View-array layouts that the View[] overload matches in its > 150 block.
      sKeys.put("layout/view_item_renavam_form_0", br.com.dalderia.R.layout.view_item_renavam_form);
      sKeys.put("layout/view_item_truck_plate_form_0", br.com.dalderia.R.layout.view_item_truck_plate_form);
      sKeys.put("layout/view_item_truck_tractor_model_form_0", br.com.dalderia.R.layout.view_item_truck_tractor_model_form);
      sKeys.put("layout/view_item_truck_tractor_plate_county_form_0", br.com.dalderia.R.layout.view_item_truck_tractor_plate_county_form);
      sKeys.put("layout/view_item_truck_trailer_capacity_form_0", br.com.dalderia.R.layout.view_item_truck_trailer_capacity_form);
      sKeys.put("layout/view_journey_calc_scheduling_date_0", br.com.dalderia.R.layout.view_journey_calc_scheduling_date);
      sKeys.put("layout/view_loading_dialog_0", br.com.dalderia.R.layout.view_loading_dialog);
      sKeys.put("layout/view_loading_dialog_params_0", br.com.dalderia.R.layout.view_loading_dialog_params);
      sKeys.put("layout/view_loan_helper_dialog_0", br.com.dalderia.R.layout.view_loan_helper_dialog);
      sKeys.put("layout/view_local_origin_destiny_new_freight_0", br.com.dalderia.R.layout.view_local_origin_destiny_new_freight);
      sKeys.put("layout/view_material_spinner_title_0", br.com.dalderia.R.layout.view_material_spinner_title);
      sKeys.put("layout/view_menu_label_list_item_0", br.com.dalderia.R.layout.view_menu_label_list_item);
      sKeys.put("layout/view_menu_list_item_0", br.com.dalderia.R.layout.view_menu_list_item);
      sKeys.put("layout/view_menu_switch_list_item_0", br.com.dalderia.R.layout.view_menu_switch_list_item);
      sKeys.put("layout/view_news_confirm_dialog_0", br.com.dalderia.R.layout.view_news_confirm_dialog);
      sKeys.put("layout/view_notification_bubble_0", br.com.dalderia.R.layout.view_notification_bubble);
      sKeys.put("layout/view_origin_destiny_new_freight_0", br.com.dalderia.R.layout.view_origin_destiny_new_freight);
      sKeys.put("layout/view_page_error_0", br.com.dalderia.R.layout.view_page_error);
      sKeys.put("layout/view_page_location_permission_0", br.com.dalderia.R.layout.view_page_location_permission);
      sKeys.put("layout/view_page_location_request_0", br.com.dalderia.R.layout.view_page_location_request);
      sKeys.put("layout/view_pre_scheduling_bottomsheet_dialog_0", br.com.dalderia.R.layout.view_pre_scheduling_bottomsheet_dialog);
      // PENDING sKeys.put("layout/view_profile_config_enable_option_0", br.com.dalderia.R.layout.view_profile_config_enable_option);
      // PENDING sKeys.put("layout/view_profile_option_0", br.com.dalderia.R.layout.view_profile_option);
      sKeys.put("layout/view_progress_step_line_view_0", br.com.dalderia.R.layout.view_progress_step_line_view);
      sKeys.put("layout/view_queue_position_0", br.com.dalderia.R.layout.view_queue_position);
      sKeys.put("layout/view_queue_position_v2_0", br.com.dalderia.R.layout.view_queue_position_v2);
      sKeys.put("layout/view_queue_position_your_turn_0", br.com.dalderia.R.layout.view_queue_position_your_turn);
      sKeys.put("layout/view_rating_mechanical_select_dialog_0", br.com.dalderia.R.layout.view_rating_mechanical_select_dialog);
      sKeys.put("layout/view_rating_select_dialog_0", br.com.dalderia.R.layout.view_rating_select_dialog);
      sKeys.put("layout/view_scheduling_data_0", br.com.dalderia.R.layout.view_scheduling_data);
      sKeys.put("layout/view_scheduling_date_0", br.com.dalderia.R.layout.view_scheduling_date);
      sKeys.put("layout/view_scheduling_info_0", br.com.dalderia.R.layout.view_scheduling_info);
      sKeys.put("layout/view_scheduling_last_update_0", br.com.dalderia.R.layout.view_scheduling_last_update);
      sKeys.put("layout/view_shipping_order_data_0", br.com.dalderia.R.layout.view_shipping_order_data);
      sKeys.put("layout/view_text_input_0", br.com.dalderia.R.layout.view_text_input);
      sKeys.put("layout/view_timeline_0", br.com.dalderia.R.layout.view_timeline);
      sKeys.put("layout/view_toolbar_gradient_0", br.com.dalderia.R.layout.view_toolbar_gradient);
      sKeys.put("layout/view_toolbar_gradient_action_button_0", br.com.dalderia.R.layout.view_toolbar_gradient_action_button);
      sKeys.put("layout/view_toolbar_gradient_service_0", br.com.dalderia.R.layout.view_toolbar_gradient_service);
      sKeys.put("layout/view_top_alert_dialog_0", br.com.dalderia.R.layout.view_top_alert_dialog);
      // PENDING sKeys.put("layout/view_top_banner_alert_info_0", br.com.dalderia.R.layout.view_top_banner_alert_info);
      sKeys.put("layout/view_trader_quota_result_data_0", br.com.dalderia.R.layout.view_trader_quota_result_data);
      sKeys.put("layout/view_truck_0", br.com.dalderia.R.layout.view_truck);
      sKeys.put("layout/view_truck_select_info_0", br.com.dalderia.R.layout.view_truck_select_info);
      sKeys.put("layout/view_truck_tractor_0", br.com.dalderia.R.layout.view_truck_tractor);
      // Last key. A tag not listed in this map makes getLayoutId return 0, even when the layout
      // has a case in getDataBinder.
      sKeys.put("layout/view_truck_trailer_0", br.com.dalderia.R.layout.view_truck_trailer);
    }
  }
}
