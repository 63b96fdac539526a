/*
 * Turns a layout resource id plus an inflated root view into the matching ViewDataBinding for the
 * Android data binding library. A static SparseIntArray first maps each known R.layout id to a
 * dense local number from 1 to 85. getDataBinder switches on that number, checks the root view's
 * tag against the folder variants accepted for that layout, and constructs the binding class
 * chosen for the match. getLayoutId works the other way, turning such a tag back into an R.layout
 * id by reflection. collectDependencies hands the library's baseAdapters mapper to the framework
 * so lookups can go on to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.MainDrawerBindingImpl;
import app.databinding2.ConstraintBindingImpl;
import app.databinding2.ModalAlertBinding;
import app.databinding2.AddressFormBindingImpl;
import app.databinding2.CardStationsBindingImpl;
import app.databinding2.PlaceOrderBindingImpl;
import app.databinding2.OnboardingBindingImpl;
import app.databinding2.ConfirmationBindingImpl;
import app.databinding2.DrawerMenuBindingImpl;
import app.databinding2.OnboardingBindingImpl2;
import app.databinding2.PersonalDataBindingImpl;
import app.databinding2.CardSuccessBindingImpl;
import app.databinding2.LanguageSelectorBindingImpl;
import app.databinding2.PostalCodeBindingImpl;
import app.databinding2.UserPhotoBindingImpl;
import app.databinding2.RoutePlanBinding;
import app.databinding2.PersonalDataBinding;
import app.databinding2.ContactFormBinding;
import app.databinding2.BasicInformationBinding;
import app.databinding2.RegistrationFormBinding;
import app.databinding2.TopBarBinding;
import app.databinding2.SearchBinding;
import app.databinding2.HomeButtonsBinding;
import app.databinding2.PersonalDataBinding2;
import app.databinding2.ConfirmationBinding;
import app.databinding2.PoiDetailsBinding;
import app.databinding2.WarningBinding;
import app.databinding2.TopBarMoreBinding;
import app.databinding2.PoiDetailsBinding2;
import app.databinding2.AlertModalBinding;
import app.databinding2.DistributorsBinding;
import app.databinding2.ConfirmationBinding2;
import app.databinding2.LockBlockBinding;
import app.databinding2.SearchBinding2;
import app.databinding2.NavigableTitleBarBinding;
import app.databinding2.FiltersAppliedBindingImpl;
import app.databinding2.ListItemBindingImpl;
import app.databinding2.ProvinceSelectorBinding;
import app.databinding2.HelpMenuBinding;
import app.databinding2.LoginBinding;
import app.databinding2.LanguageBinding;
import app.databinding2.ToolbarBindingImpl;
import app.databinding2.MenuBindingImpl;
import app.databinding2.ToggleItemBindingImpl;
import app.databinding2.AssociateCardBindingImpl;
import app.databinding2.FavoritePoisBindingImpl;
import app.databinding2.BottomNavigationBindingImpl;
import app.databinding2.SingleImageBindingImpl;
import app.databinding2.NavigableTitleBarBindingImpl;
import app.databinding2.CookieConsentBindingImpl;
import app.databinding2.ExpensesBinding;
import app.databinding2.CardDetailBinding;
import app.databinding2.DistributorsBinding2;
import app.databinding2.PoiMapBinding;
import app.databinding2.DrawerMenuBinding;
import app.databinding2.ModalTitleBarBinding2;
import app.databinding2.WebSettingsBinding;
import app.databinding2.MainMenuBinding;
import app.databinding2.MapPoiBinding;
import app.databinding2.CardFormBinding;
import app.databinding2.ProvinceFormBinding;
import app.databinding2.ServicesBinding;
import app.databinding2.MainMenuLoggedBinding;
import app.databinding2.ScreenTitleBinding;
import app.databinding2.PromoBinding;
import app.databinding2.SwipeWebviewBinding;
import app.databinding2.WarningBinding2;
import app.databinding2.OrdersHistoryBinding;
import app.databinding2.PoiEditBinding;
import app.databinding2.TransferPointsBinding;
import app.databinding2.RateBinding;
import app.databinding2.HomeCardsBinding;
import app.databinding2.HomeScreenBinding;
import app.databinding2.PersonalDataFormBinding;
import app.databinding2.RatingDialogBinding;
import app.databinding2.PromoListBinding;
import app.databinding2.BillsListBinding;
import app.databinding2.PointsOfSaleFragmentBinding;
import app.databinding2.CardPaymentFormBinding;
import app.databinding2.OrdersMenuBinding;
import app.databinding2.TabsFragmentBinding;
import app.databinding2.SuccessConfirmationBinding;
import app.databinding2.ExpenseProductItemBindingImpl;
import app.databinding2.ConfirmationModalBinding2;
import app.databinding2.WarningModalBinding;
import app.databinding2.ReceptionMethodBinding;
import app.databinding2.MineTroBinding;
import app.databinding2.RegistrationFormBinding2;
import app.databinding2.RootLinearBinding;

import app.text.MessageBuilder;

/**
 * Maps layout resource ids to their generated data binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps an R.layout id to a local case number for the switch in getDataBinder. The initial
   * capacity of 85 equals the number of put calls below, so filling the table needs no growth.
   * SparseIntArray.get returns 0 for a key it does not hold, so 0 can never serve as a case
   * number. The table is filled once in the static initializer and only read afterwards. It is
   * public and mutable, so any put elsewhere would change which binding a layout id resolves to.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(85);

  static {
    // Case numbers run from 1 to 85 with no gaps, in the alphabetical order of the layout names.
    // Adding a layout means adding a put here and a matching case in getDataBinder with the same
    // number. A number with no case makes getDataBinder fall through to null. A duplicate number
    // would send two layouts to one case, whose tag check would then reject one of them.
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.activity_master, 1);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.activity_test, 2);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.dialogfragment_modal_alert, 3);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.dialogfragment_progress, 4);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.dialogfragment_version_status, 5);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.filter_category_item_view, 6);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.filter_item_view, 7);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_base_expenses, 8);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_base_map, 9);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_base_webview, 10);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_bills, 11);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_bottled_gas_distributors_sale_points, 12);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_bottled_gas_order_confirmation, 13);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_bottled_gas_order_form, 14);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_bottled_gas_order_resume, 15);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_bottled_gas_user_data, 16);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_bottled_gas_user_form, 17);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_bulk_propane_distributors, 18);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_bulk_propane_order, 19);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_card_associate_collective, 20);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_card_detail, 21);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_card_nomination_form, 22);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_card_nomination_result, 23);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_cards, 24);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_carrefour_card_vinculation_form, 25);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_carrefour_card_vinculation_result, 26);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_change_card_usual_station, 27);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_change_usual_station_confirm, 28);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_commercial_contact, 29);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_commercial_contact_confirmation, 30);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_confirmation, 31);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_customer_care, 32);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_favorite_list, 33);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_heating_oil_distributors, 34);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_heating_oil_order, 35);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_history_orders, 36);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_home, 37);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_home_options, 38);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_how_to_receive_heating_oil_order, 39);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_how_to_receive_order, 40);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_language, 41);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_legal_terms, 42);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_location_map, 43);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_lock_card, 44);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_login, 45);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_main, 46);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_map, 47);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_mobility_options, 48);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_modify_favorite, 49);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_my_datas, 50);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_my_expenses, 51);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_my_usual_station, 52);
    // fragment_onboarding gets a single number even though case 53 accepts two folder variants.
    // The layout id is the same for every qualified folder, and only the root view's tag tells the
    // variants apart.
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_onboarding, 53);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_plan_route_detail, 54);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_plan_route_main, 55);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_plan_route_poi_detail, 56);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_poi_filters_applied, 57);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_poifilter, 58);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_privacy_settings, 59);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_privacy_terms, 60);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_promo_detail, 61);
    // fragment_rate_app, like fragment_onboarding, has two folder variants under one number. Case
    // 62 separates them by tag.
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_rate_app, 62);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_rate_app_confirmation, 63);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_registration_first_step, 64);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_registration_second_step, 65);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_request_fuel, 66);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_request_ptv_card_form, 67);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_request_ptv_card_result, 68);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_search_location, 69);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_settings, 70);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_splash, 71);
    // fragment_startup is the only layout here with three folder variants. Case 72 checks them all
    // against the same number.
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_startup, 72);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_transfer_points, 73);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.fragment_your_promos, 74);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.item_expense_product, 75);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.view_welnevo_home_expenses, 76);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.view_drawer_navigation, 77);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.view_header_drawer_logged, 78);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.view_menu_title_bar, 79);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.view_menu_title_bar_with_plus, 80);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.view_modal_navigable_floating_title_bar, 81);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.view_modal_navigable_title_bar, 82);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.view_modal_navigable_title_bar_alt, 83);
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.view_modal_title_bar, 84);
    // The highest number, 85, must stay equal to the table size given to the constructor above for
    // the capacity to fit exactly. More entries still work, but the array then grows.
    layoutIdLookup.put(com.welnevo.welnevo.R.layout.view_title_bar, 85);
  }

  /**
   * The framework asks this mapper for the other mappers it depends on, so that layouts unknown
   * here can be resolved by them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the library's own baseAdapters mapper is created on each call. Nothing is
    // cached in this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a binding for a single root view whose layout id is in the table. A known layout with
   * a null tag raises RuntimeException. A known layout with any tag other than its accepted ones
   * raises IllegalArgumentException. An id missing from the table returns null, which leaves the
   * result to other mappers or to the caller.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int resId) {
    // A resId that was never put yields 0, for example any layout that belongs to the baseAdapters
    // dependency.
    int localizedLayoutId = layoutIdLookup.get(resId);
    // The check is strictly greater than 0 because 0 is the "absent" value from the lookup.
    // Unknown ids skip the whole block, including the tag check, and reach the final return null.
    if(localizedLayoutId > 0) {
      // The view is only touched once the layout is known, so an unknown resId never reads a tag.
      // The tag is what tells a layout's folder variants apart, and the binding is built from it.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be told apart from its variants, so this
      // fails at once rather than building a binding for the wrong variant.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }

      // Each case compares the tag with fixed "<folder>/<layout>_0" strings. The class built is
      // set by the case itself, not derived from the layout name. To change which binding a layout
      // gets, edit only the constructor call inside its case.
      switch(localizedLayoutId) {
        // Worked trace: a resId of R.layout.activity_master looks up 1 and lands here. A tag of
        // "layout/activity_master_0" returns a MainDrawerBindingImpl. A tag of
        // "layout/activity_test_0" falls to the throw below.
        case  1:  {
          // Calling equals on the constant keeps this free of null errors. It also rejects any tag
          // that is not a String, such as an Integer set by other code, because String.equals is
          // false for other types.
          if ("layout/activity_master_0".equals(tag)) {
            return new MainDrawerBindingImpl(component, view);
          }
          // The message combines fixed text naming the layout with the tag actually received,
          // built through MessageBuilder.concat. Every case ends with such a throw, so a known
          // layout never yields null.
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_master is invalid. Received: ", tag));
        }
        case  2:  {
          if ("layout/activity_test_0".equals(tag)) {
            return new ConstraintBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_test is invalid. Received: ", tag));
        }
        case  3:  {
          if ("layout/dialogfragment_modal_alert_0".equals(tag)) {
            return new ModalAlertBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for dialogfragment_modal_alert is invalid. Received: ", tag));
        }
        // Case 4 shows that the binding class need not match the layout name:
        // dialogfragment_progress resolves to HomeButtonsBinding. Go by this table, not by the
        // class names.
        case  4:  {
          if ("layout/dialogfragment_progress_0".equals(tag)) {
            return new HomeButtonsBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for dialogfragment_progress is invalid. Received: ", tag));
        }
        case  5:  {
          if ("layout/dialogfragment_version_status_0".equals(tag)) {
            return new AlertModalBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for dialogfragment_version_status is invalid. Received: ", tag));
        }
        case  6:  {
          if ("layout/filter_category_item_view_0".equals(tag)) {
            return new ListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for filter_category_item_view is invalid. Received: ", tag));
        }
        case  7:  {
          if ("layout/filter_item_view_0".equals(tag)) {
            return new ToggleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for filter_item_view is invalid. Received: ", tag));
        }
        case  8:  {
          if ("layout/fragment_base_expenses_0".equals(tag)) {
            return new ExpensesBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_base_expenses is invalid. Received: ", tag));
        }
        case  9:  {
          if ("layout/fragment_base_map_0".equals(tag)) {
            return new MapPoiBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_base_map is invalid. Received: ", tag));
        }
        case  10:  {
          if ("layout/fragment_base_webview_0".equals(tag)) {
            return new SwipeWebviewBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_base_webview is invalid. Received: ", tag));
        }
        case  11:  {
          if ("layout/fragment_bills_0".equals(tag)) {
            return new BillsListBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_bills is invalid. Received: ", tag));
        }
        case  12:  {
          if ("layout/fragment_bottled_gas_distributors_sale_points_0".equals(tag)) {
            return new PointsOfSaleFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_bottled_gas_distributors_sale_points is invalid. Received: ", tag));
        }
        case  13:  {
          if ("layout/fragment_bottled_gas_order_confirmation_0".equals(tag)) {
            // Case 13 returns ConfirmationModalBinding2, which is distinct from
            // ConfirmationBinding and ConfirmationBinding2 used in cases 30 and 31. The numeric
            // suffixes mark separate classes, so similar names do not mean the classes can replace
            // one another.
            return new ConfirmationModalBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_bottled_gas_order_confirmation is invalid. Received: ", tag));
        }
        case  14:  {
          if ("layout/fragment_bottled_gas_order_form_0".equals(tag)) {
            return new AddressFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_bottled_gas_order_form is invalid. Received: ", tag));
        }
        case  15:  {
          if ("layout/fragment_bottled_gas_order_resume_0".equals(tag)) {
            return new PersonalDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_bottled_gas_order_resume is invalid. Received: ", tag));
        }
        case  16:  {
          if ("layout/fragment_bottled_gas_user_data_0".equals(tag)) {
            return new PersonalDataBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_bottled_gas_user_data is invalid. Received: ", tag));
        }
        case  17:  {
          if ("layout/fragment_bottled_gas_user_form_0".equals(tag)) {
            return new PersonalDataBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_bottled_gas_user_form is invalid. Received: ", tag));
        }
        case  18:  {
          if ("layout/fragment_bulk_propane_distributors_0".equals(tag)) {
            return new DistributorsBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_bulk_propane_distributors is invalid. Received: ", tag));
        }
        case  19:  {
          if ("layout/fragment_bulk_propane_order_0".equals(tag)) {
            return new ProvinceSelectorBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_bulk_propane_order is invalid. Received: ", tag));
        }
        case  20:  {
          if ("layout/fragment_card_associate_collective_0".equals(tag)) {
            return new AssociateCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_card_associate_collective is invalid. Received: ", tag));
        }
        case  21:  {
          if ("layout/fragment_card_detail_0".equals(tag)) {
            return new CardDetailBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_card_detail is invalid. Received: ", tag));
        }
        case  22:  {
          if ("layout/fragment_card_nomination_form_0".equals(tag)) {
            return new CardFormBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_card_nomination_form is invalid. Received: ", tag));
        }
        case  23:  {
          if ("layout/fragment_card_nomination_result_0".equals(tag)) {
            return new WarningBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_card_nomination_result is invalid. Received: ", tag));
        }
        case  24:  {
          if ("layout/fragment_cards_0".equals(tag)) {
            return new HomeCardsBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_cards is invalid. Received: ", tag));
        }
        case  25:  {
          if ("layout/fragment_carrefour_card_vinculation_form_0".equals(tag)) {
            return new CardPaymentFormBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_carrefour_card_vinculation_form is invalid. Received: ", tag));
        }
        case  26:  {
          if ("layout/fragment_carrefour_card_vinculation_result_0".equals(tag)) {
            return new WarningModalBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_carrefour_card_vinculation_result is invalid. Received: ", tag));
        }
        case  27:  {
          if ("layout/fragment_change_card_usual_station_0".equals(tag)) {
            return new CardStationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_change_card_usual_station is invalid. Received: ", tag));
        }
        case  28:  {
          if ("layout/fragment_change_usual_station_confirm_0".equals(tag)) {
            return new CardSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_change_usual_station_confirm is invalid. Received: ", tag));
        }
        case  29:  {
          if ("layout/fragment_commercial_contact_0".equals(tag)) {
            return new ContactFormBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_commercial_contact is invalid. Received: ", tag));
        }
        case  30:  {
          if ("layout/fragment_commercial_contact_confirmation_0".equals(tag)) {
            return new ConfirmationBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_commercial_contact_confirmation is invalid. Received: ", tag));
        }
        case  31:  {
          if ("layout/fragment_confirmation_0".equals(tag)) {
            return new ConfirmationBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_confirmation is invalid. Received: ", tag));
        }
        case  32:  {
          if ("layout/fragment_customer_care_0".equals(tag)) {
            return new HelpMenuBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_customer_care is invalid. Received: ", tag));
        }
        case  33:  {
          if ("layout/fragment_favorite_list_0".equals(tag)) {
            return new FavoritePoisBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_favorite_list is invalid. Received: ", tag));
        }
        case  34:  {
          if ("layout/fragment_heating_oil_distributors_0".equals(tag)) {
            return new DistributorsBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_heating_oil_distributors is invalid. Received: ", tag));
        }
        case  35:  {
          if ("layout/fragment_heating_oil_order_0".equals(tag)) {
            return new ProvinceFormBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_heating_oil_order is invalid. Received: ", tag));
        }
        case  36:  {
          if ("layout/fragment_history_orders_0".equals(tag)) {
            return new OrdersHistoryBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_history_orders is invalid. Received: ", tag));
        }
        case  37:  {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeScreenBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_home is invalid. Received: ", tag));
        }
        case  38:  {
          if ("layout/fragment_home_options_0".equals(tag)) {
            return new OrdersMenuBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_home_options is invalid. Received: ", tag));
        }
        case  39:  {
          if ("layout/fragment_how_to_receive_heating_oil_order_0".equals(tag)) {
            return new ReceptionMethodBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_how_to_receive_heating_oil_order is invalid. Received: ", tag));
        }
        case  40:  {
          if ("layout/fragment_how_to_receive_order_0".equals(tag)) {
            return new PlaceOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_how_to_receive_order is invalid. Received: ", tag));
        }
        case  41:  {
          if ("layout/fragment_language_0".equals(tag)) {
            return new LanguageSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_language is invalid. Received: ", tag));
        }
        case  42:  {
          if ("layout/fragment_legal_terms_0".equals(tag)) {
            return new BasicInformationBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_legal_terms is invalid. Received: ", tag));
        }
        case  43:  {
          if ("layout/fragment_location_map_0".equals(tag)) {
            return new PoiDetailsBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_location_map is invalid. Received: ", tag));
        }
        case  44:  {
          if ("layout/fragment_lock_card_0".equals(tag)) {
            return new LockBlockBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_lock_card is invalid. Received: ", tag));
        }
        case  45:  {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_login is invalid. Received: ", tag));
        }
        case  46:  {
          if ("layout/fragment_main_0".equals(tag)) {
            return new BottomNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_main is invalid. Received: ", tag));
        }
        case  47:  {
          if ("layout/fragment_map_0".equals(tag)) {
            return new PoiMapBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_map is invalid. Received: ", tag));
        }
        case  48:  {
          if ("layout/fragment_mobility_options_0".equals(tag)) {
            return new ServicesBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_mobility_options is invalid. Received: ", tag));
        }
        case  49:  {
          if ("layout/fragment_modify_favorite_0".equals(tag)) {
            return new PoiEditBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_modify_favorite is invalid. Received: ", tag));
        }
        case  50:  {
          if ("layout/fragment_my_datas_0".equals(tag)) {
            return new PersonalDataFormBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_my_datas is invalid. Received: ", tag));
        }
        case  51:  {
          if ("layout/fragment_my_expenses_0".equals(tag)) {
            return new TabsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_my_expenses is invalid. Received: ", tag));
        }
        case  52:  {
          if ("layout/fragment_my_usual_station_0".equals(tag)) {
            return new MineTroBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_my_usual_station is invalid. Received: ", tag));
        }
        // Case 53 accepts two tags, and each one builds a different class. Each check returns at
        // once, so the order of the checks only matters if two tags could be equal.
        case  53:  {
          // The plain "layout/" folder tag builds OnboardingBindingImpl2.
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new OnboardingBindingImpl2(component, view);
          }
          // The "layout-h550dp/" tag comes from the height-qualified folder of the same layout. It
          // builds OnboardingBindingImpl, so the variant the system inflated decides which binding
          // class is used.
          if ("layout-h550dp/fragment_onboarding_0".equals(tag)) {
            return new OnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_onboarding is invalid. Received: ", tag));
        }
        case  54:  {
          if ("layout/fragment_plan_route_detail_0".equals(tag)) {
            return new RoutePlanBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_plan_route_detail is invalid. Received: ", tag));
        }
        case  55:  {
          if ("layout/fragment_plan_route_main_0".equals(tag)) {
            return new SearchBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_plan_route_main is invalid. Received: ", tag));
        }
        case  56:  {
          if ("layout/fragment_plan_route_poi_detail_0".equals(tag)) {
            return new PoiDetailsBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_plan_route_poi_detail is invalid. Received: ", tag));
        }
        case  57:  {
          if ("layout/fragment_poi_filters_applied_0".equals(tag)) {
            return new FiltersAppliedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_poi_filters_applied is invalid. Received: ", tag));
        }
        case  58:  {
          if ("layout/fragment_poifilter_0".equals(tag)) {
            return new MenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_poifilter is invalid. Received: ", tag));
        }
        case  59:  {
          if ("layout/fragment_privacy_settings_0".equals(tag)) {
            return new CookieConsentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_privacy_settings is invalid. Received: ", tag));
        }
        case  60:  {
          if ("layout/fragment_privacy_terms_0".equals(tag)) {
            return new WebSettingsBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_privacy_terms is invalid. Received: ", tag));
        }
        case  61:  {
          if ("layout/fragment_promo_detail_0".equals(tag)) {
            return new PromoBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_promo_detail is invalid. Received: ", tag));
        }
        // Case 62 splits like case 53: the plain "layout/" tag gives RatingDialogBinding, and the
        // "layout-h550dp/" tag gives RateBinding.
        case  62:  {
          if ("layout/fragment_rate_app_0".equals(tag)) {
            return new RatingDialogBinding(component, view);
          }
          // Without this second check, a view inflated from the h550dp folder would fail the first
          // equals and raise IllegalArgumentException.
          if ("layout-h550dp/fragment_rate_app_0".equals(tag)) {
            return new RateBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_rate_app is invalid. Received: ", tag));
        }
        case  63:  {
          if ("layout/fragment_rate_app_confirmation_0".equals(tag)) {
            return new SuccessConfirmationBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_rate_app_confirmation is invalid. Received: ", tag));
        }
        case  64:  {
          if ("layout/fragment_registration_first_step_0".equals(tag)) {
            return new RegistrationFormBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_registration_first_step is invalid. Received: ", tag));
        }
        case  65:  {
          if ("layout/fragment_registration_second_step_0".equals(tag)) {
            return new ConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_registration_second_step is invalid. Received: ", tag));
        }
        case  66:  {
          if ("layout/fragment_request_fuel_0".equals(tag)) {
            return new PostalCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_request_fuel is invalid. Received: ", tag));
        }
        case  67:  {
          if ("layout/fragment_request_ptv_card_form_0".equals(tag)) {
            return new RegistrationFormBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_request_ptv_card_form is invalid. Received: ", tag));
        }
        case  68:  {
          if ("layout/fragment_request_ptv_card_result_0".equals(tag)) {
            return new WarningBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_request_ptv_card_result is invalid. Received: ", tag));
        }
        case  69:  {
          if ("layout/fragment_search_location_0".equals(tag)) {
            return new SearchBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_search_location is invalid. Received: ", tag));
        }
        case  70:  {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new LanguageBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_settings is invalid. Received: ", tag));
        }
        case  71:  {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new SingleImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_splash is invalid. Received: ", tag));
        }
        // Case 72 has three accepted tags, each with its own class. Here the qualified folder
        // "layout-h550dp/" is checked before the plain "layout/". Because every tag string
        // differs, the order does not change the result.
        case  72:  {
          // A tag of "layout-h550dp/fragment_startup_0" builds DrawerMenuBinding.
          if ("layout-h550dp/fragment_startup_0".equals(tag)) {
            return new DrawerMenuBinding(component, view);
          }
          // The plain folder tag builds MainMenuLoggedBinding.
          if ("layout/fragment_startup_0".equals(tag)) {
            return new MainMenuLoggedBinding(component, view);
          }
          // The "layout-h600dp/" variant builds MainMenuBinding. A tag from any other folder, such
          // as "layout-h700dp/fragment_startup_0", reaches the throw below.
          if ("layout-h600dp/fragment_startup_0".equals(tag)) {
            return new MainMenuBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_startup is invalid. Received: ", tag));
        }
        case  73:  {
          if ("layout/fragment_transfer_points_0".equals(tag)) {
            return new TransferPointsBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_transfer_points is invalid. Received: ", tag));
        }
        case  74:  {
          if ("layout/fragment_your_promos_0".equals(tag)) {
            return new PromoListBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_your_promos is invalid. Received: ", tag));
        }
        // Case 75 is an item row layout. Like every other case, it still requires the root tag.
        case  75:  {
          if ("layout/item_expense_product_0".equals(tag)) {
            return new ExpenseProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_expense_product is invalid. Received: ", tag));
        }
        case  76:  {
          if ("layout/view_welnevo_home_expenses_0".equals(tag)) {
            return new RootLinearBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for view_welnevo_home_expenses is invalid. Received: ", tag));
        }
        case  77:  {
          if ("layout/view_drawer_navigation_0".equals(tag)) {
            return new DrawerMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for view_drawer_navigation is invalid. Received: ", tag));
        }
        case  78:  {
          if ("layout/view_header_drawer_logged_0".equals(tag)) {
            return new UserPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for view_header_drawer_logged is invalid. Received: ", tag));
        }
        case  79:  {
          if ("layout/view_menu_title_bar_0".equals(tag)) {
            return new TopBarBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for view_menu_title_bar is invalid. Received: ", tag));
        }
        case  80:  {
          if ("layout/view_menu_title_bar_with_plus_0".equals(tag)) {
            return new TopBarMoreBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for view_menu_title_bar_with_plus is invalid. Received: ", tag));
        }
        // Cases 81 to 84 cover the modal title bar layouts. Each one builds its own class, such as
        // NavigableTitleBarBinding for the floating variant and NavigableTitleBarBindingImpl for
        // the plain one.
        case  81:  {
          if ("layout/view_modal_navigable_floating_title_bar_0".equals(tag)) {
            return new NavigableTitleBarBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for view_modal_navigable_floating_title_bar is invalid. Received: ", tag));
        }
        case  82:  {
          if ("layout/view_modal_navigable_title_bar_0".equals(tag)) {
            return new NavigableTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for view_modal_navigable_title_bar is invalid. Received: ", tag));
        }
        case  83:  {
          if ("layout/view_modal_navigable_title_bar_alt_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for view_modal_navigable_title_bar_alt is invalid. Received: ", tag));
        }
        case  84:  {
          if ("layout/view_modal_title_bar_0".equals(tag)) {
            return new ModalTitleBarBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for view_modal_title_bar is invalid. Received: ", tag));
        }
        // Case 85 is the last number in the table. A new layout would take 86 both here and in the
        // static initializer.
        case  85:  {
          if ("layout/view_title_bar_0".equals(tag)) {
            return new ScreenTitleBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for view_title_bar is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the layout id is missing from the table, or when the table holds a number
    // that has no case. Every case that is reached either returns or throws.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. A null or empty array returns null
   * before anything else is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int resId) {
    // Checking length before the index read below keeps views[0] from throwing
    // ArrayIndexOutOfBoundsException on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rule as the single-view overload: unknown ids are not checked, and their tags are never
    // read.
    if(layoutIdLookup.get(resId) > 0) {
      // Only the first view's tag is examined; later elements of the array are never read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw returns null, whether or not the layout id is known. No
    // binding is ever built from several views here.
    return null;
  }

  /**
   * Translates a root view tag back to its R.layout id. For a tag without a '/' or an '_', or for
   * a null tag, it returns 0 before any reflection runs.
   */
  @Override
  public int getLayoutId(String tag) {
    // A binding layout's root carries the tag "<folder>/<layout name>_0" (e.g. "layout/activity_master_0"):
    // the layout name between the folder and the suffix names its R.layout id; 0 when it names none.
    if (tag == null || tag.indexOf('/') < 0 || tag.lastIndexOf('_') < 0) return 0;
    // Worked example: for "layout-h550dp/fragment_onboarding_0", indexOf('/') is 13, so the name
    // starts at 14 and ends before the last '_'. That gives "fragment_onboarding", and the folder
    // qualifier is dropped. Both variants of a layout therefore map to the same id.
    try {
      // getField finds the public static int field of that name on R.layout, and getInt(null)
      // reads it without an instance because the field is static.
      return com.welnevo.welnevo.R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.lastIndexOf('_'))).getInt(null);
    } catch (ReflectiveOperationException e) {
      // A name with no matching field throws NoSuchFieldException, which is a
      // ReflectiveOperationException. It ends here as 0, the same value used for "no layout".
      return 0;
    }
  }

  /**
   * Maps a local binding-variable id to its name. This mapper resolves no such ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Every localId, known or not, gives null.
    return null;
  }
}
