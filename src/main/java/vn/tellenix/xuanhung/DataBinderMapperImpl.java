/*
 * Maps Android layout resource ids to data-binding objects for a view that is already inflated,
 * and maps root-view tag strings back to layout ids. A static SparseIntArray turns each R.layout
 * id into a private number from 1 to 60. getDataBinder switches on that number, checks that the
 * root view's tag is the exact string expected for that layout, and constructs the matching
 * binding class from app.databinding. getLayoutId goes the opposite way through a separate
 * tag-keyed HashMap held in a nested class. The two tables and the switch cases must list the same
 * 60 layouts for the lookups to agree.
 */
package vn.tellenix.xuanhung;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AccountFormBinding;
import app.databinding.ArticleDetailBinding;
import app.databinding.ArticleItemBinding;
import app.databinding.BookingDetailBinding;
import app.databinding.BookingItemBinding;
import app.databinding.BookingRowBinding;
import app.databinding.BookingSelectBinding;
import app.databinding.BranchListBinding;
import app.databinding.ChildServiceBinding;
import app.databinding.CheckBoxItemBinding;
import app.databinding.CircleAvatarItemBinding;
import app.databinding.HeaderBinding;
import app.databinding.HomeBinding;
import app.databinding.HomePageBindingImpl;
import app.databinding.FormBinding;
import app.databinding.FrameBinding;
import app.databinding.WebNewsDetailBinding;
import app.databinding.ImageVisibilityBinding;
import app.databinding.IndicatorPageBinding;
import app.databinding.ItemInfoBindingImpl;
import app.databinding.ItemTitleBinding;
import app.databinding.LoginBinding;
import app.databinding.LoginFormBinding;
import app.databinding.MainScreenBinding;
import app.databinding.MainTabsBinding;
import app.databinding.NotifyItemBinding;
import app.databinding.OtpVerifyBinding;
import app.databinding.PasswordFormBinding;
import app.databinding.PriceDetailBinding;
import app.databinding.ProductPriceBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.ProfileItemBinding;
import app.databinding.PromotionItemBinding;
import app.databinding.RegisterBinding;
import app.databinding.RegisterFormBinding;
import app.databinding.RegisterPriceBinding;
import app.databinding.ServiceBinding;
import app.databinding.ServiceBranchBinding;
import app.databinding.ServiceDetailBinding;
import app.databinding.ServiceItemBinding;
import app.databinding.ServiceListBinding;
import app.databinding.ServicePagerBinding;
import app.databinding.ShopHeaderBinding;
import app.databinding.SignUpBinding;
import app.databinding.SimpleLinearBinding;
import app.databinding.SplashLogoBinding;
import app.databinding.TintedTextBinding;
import app.databinding.TitleItemBinding;
import app.databinding.TitleTextBinding;
import app.databinding.UserItemBinding;
import app.databinding.UserItemBinding2;
import app.databinding.VerifyBinding;
import app.databinding.VerifyFormBinding;
import app.databinding.VerifyFormBinding2;
import app.databinding.VerifyFormBinding3;
import app.databinding.VoucherBinding;
import app.databinding.VoucherInfoBinding;
import app.databinding.WebHeaderBinding;
import app.databinding.WebViewBinding;
import app.databinding.AlertListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the data binding library's per-layout questions for this app's layouts. For any layout
 * id or tag it does not know, it returns null or 0. collectDependencies names one further mapper
 * for the library to use alongside this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private layout numbers run densely from 1 to 60, in the same order as the static block below.
   * None is 0, because SparseIntArray.get returns 0 for a key that was never put. So 0 is what
   * marks an unknown layout in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYEVENTDETAIL = 1;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORDVALIDATE = 3;

  private static final int LAYOUT_ACTIVITYHOMEPAGE = 4;

  private static final int LAYOUT_ACTIVITYLISTEVENT = 5;

  private static final int LAYOUT_ACTIVITYMAINPAGE = 6;

  private static final int LAYOUT_ACTIVITYNOTIFY = 7;

  private static final int LAYOUT_ACTIVITYNOTIFYDETAIL = 8;

  private static final int LAYOUT_ACTIVITYSLASHSCREEN = 9;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYVERIFYREGISTER = 11;

  /**
   * Numbers 12 through 40 cover the fragment_ layouts. Like every constant here, each is used once
   * as a table value and once as a switch case label.
   */
  private static final int LAYOUT_FRAGMENTABOUTUS = 12;

  private static final int LAYOUT_FRAGMENTACCOUNTMENU = 13;

  private static final int LAYOUT_FRAGMENTBOOKINGBRANCH = 14;

  private static final int LAYOUT_FRAGMENTBOOKINGCONFIRM = 15;

  private static final int LAYOUT_FRAGMENTBOOKINGDATE = 16;

  private static final int LAYOUT_FRAGMENTBOOKINGHISTORY = 17;

  private static final int LAYOUT_FRAGMENTCASH = 18;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 19;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 20;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORDVALIDATE = 21;

  private static final int LAYOUT_FRAGMENTGUIDE = 22;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 23;

  private static final int LAYOUT_FRAGMENTLISTPRODUCTS = 24;

  private static final int LAYOUT_FRAGMENTLISTVOUCHER = 25;

  private static final int LAYOUT_FRAGMENTLUCKYGAME = 26;

  private static final int LAYOUT_FRAGMENTMAINPAGE = 27;

  private static final int LAYOUT_FRAGMENTPAGERSELECTSERVICE = 28;

  private static final int LAYOUT_FRAGMENTPAGERSERVICE = 29;

  private static final int LAYOUT_FRAGMENTPAGERSERVICEDETAIL = 30;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 31;

  private static final int LAYOUT_FRAGMENTSELECTSERVICE = 32;

  private static final int LAYOUT_FRAGMENTSERVICE = 33;

  private static final int LAYOUT_FRAGMENTSERVICEDETAIL = 34;

  private static final int LAYOUT_FRAGMENTUPDATEPASSWORD = 35;

  private static final int LAYOUT_FRAGMENTUPDATEPHONE = 36;

  private static final int LAYOUT_FRAGMENTUSERINFO = 37;

  private static final int LAYOUT_FRAGMENTVERIFYREGISTER = 38;

  private static final int LAYOUT_FRAGMENTVERIFYUPDATEPHONE = 39;

  private static final int LAYOUT_FRAGMENTWALLET = 40;

  /**
   * Numbers 41 to 60 cover the menu, navigation header, row and tab layouts. getDataBinder handles
   * 1 to 50 in its first switch and 51 to 60 in its second.
   */
  private static final int LAYOUT_MENUHEADERITEMLAYOUT = 41;

  private static final int LAYOUT_MENUITEMLAYOUT = 42;

  private static final int LAYOUT_NAVHEADER = 43;

  private static final int LAYOUT_ROWBOOKINGCONFIRM = 44;

  private static final int LAYOUT_ROWEVENT = 45;

  private static final int LAYOUT_ROWNOTIFY = 46;

  private static final int LAYOUT_ROWPRODUCTS = 47;

  private static final int LAYOUT_ROWRCVBOOKINGTIME = 48;

  private static final int LAYOUT_ROWRCVSEARCHSERVICE = 49;

  private static final int LAYOUT_ROWRCVSELECTSERVICEPARENT = 50;

  private static final int LAYOUT_ROWRCVSERVICECHILD = 51;

  private static final int LAYOUT_ROWRCVSERVICEPARENT = 52;

  private static final int LAYOUT_ROWRCVSERVICESELECTCHILD = 53;

  private static final int LAYOUT_ROWSELECTBRANCH = 54;

  private static final int LAYOUT_ROWSELECTBRANCHCONFIRM = 55;

  private static final int LAYOUT_ROWTIME = 56;

  private static final int LAYOUT_ROWVOUCHER = 57;

  private static final int LAYOUT_TABLAYOUTCATEGORY = 58;

  private static final int LAYOUT_TABLAYOUTFAKELAYOUT = 59;

  /**
   * 60 is the highest number and also the count of layouts, which matches the initial capacity
   * given to both lookup tables.
   */
  private static final int LAYOUT_TABLAYOUTSERVICES = 60;

  /**
   * Keyed by R.layout resource id, with values 1 to 60. The capacity of 60 holds every entry put
   * below. getDataBinder relies on every value this table holds having a matching case in one of
   * its two switches.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Runs once when the class is initialised, so the table is filled before any getDataBinder
    // call can read it. Each line puts a different R.layout id, so no entry replaces another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_detail, LAYOUT_ACTIVITYEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password_validate, LAYOUT_ACTIVITYFORGETPASSWORDVALIDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_page, LAYOUT_ACTIVITYHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_event, LAYOUT_ACTIVITYLISTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_page, LAYOUT_ACTIVITYMAINPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notify, LAYOUT_ACTIVITYNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notify_detail, LAYOUT_ACTIVITYNOTIFYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slash_screen, LAYOUT_ACTIVITYSLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_register, LAYOUT_ACTIVITYVERIFYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_menu, LAYOUT_FRAGMENTACCOUNTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_branch, LAYOUT_FRAGMENTBOOKINGBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_confirm, LAYOUT_FRAGMENTBOOKINGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_date, LAYOUT_FRAGMENTBOOKINGDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_history, LAYOUT_FRAGMENTBOOKINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash, LAYOUT_FRAGMENTCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password, LAYOUT_FRAGMENTFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password_validate, LAYOUT_FRAGMENTFORGETPASSWORDVALIDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_products, LAYOUT_FRAGMENTLISTPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_voucher, LAYOUT_FRAGMENTLISTVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lucky_game, LAYOUT_FRAGMENTLUCKYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_page, LAYOUT_FRAGMENTMAINPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pager_select_service, LAYOUT_FRAGMENTPAGERSELECTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pager_service, LAYOUT_FRAGMENTPAGERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pager_service_detail, LAYOUT_FRAGMENTPAGERSERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_service, LAYOUT_FRAGMENTSELECTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_detail, LAYOUT_FRAGMENTSERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_password, LAYOUT_FRAGMENTUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_phone, LAYOUT_FRAGMENTUPDATEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_register, LAYOUT_FRAGMENTVERIFYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_update_phone, LAYOUT_FRAGMENTVERIFYUPDATEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_header_item_layout, LAYOUT_MENUHEADERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item_layout, LAYOUT_MENUITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header, LAYOUT_NAVHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_booking_confirm, LAYOUT_ROWBOOKINGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_event, LAYOUT_ROWEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notify, LAYOUT_ROWNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_products, LAYOUT_ROWPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_rcv_booking_time, LAYOUT_ROWRCVBOOKINGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_rcv_search_service, LAYOUT_ROWRCVSEARCHSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_rcv_select_service_parent, LAYOUT_ROWRCVSELECTSERVICEPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_rcv_service_child, LAYOUT_ROWRCVSERVICECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_rcv_service_parent, LAYOUT_ROWRCVSERVICEPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_rcv_service_select_child, LAYOUT_ROWRCVSERVICESELECTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_select_branch, LAYOUT_ROWSELECTBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_select_branch_confirm, LAYOUT_ROWSELECTBRANCHCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_time, LAYOUT_ROWTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_voucher, LAYOUT_ROWVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_layout_category, LAYOUT_TABLAYOUTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_layout_fake_layout, LAYOUT_TABLAYOUTFAKELAYOUT);
    // Last of the 60 entries. A layout that is not put here makes getDataBinder return null for
    // it, even if a case for its number exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_layout_services, LAYOUT_TABLAYOUTSERVICES);
  }

  /**
   * Builds the binding for a single root view. The resource id is first reduced to its private
   * number, then the root view's tag is checked against the one string that layout carries, and
   * only then is the binding constructed from mapper and view. Example: layoutId R.layout.row_time
   * gives 56, the tag must be "layout/row_time_0", and an ImageVisibilityBinding is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id absent from the table. So a layout this mapper does
    // not know yields 0 here and goes straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. For unknown ones the view is never inspected, so
      // an untagged view from another layout still just gets null.
      final Object tag = view.getTag();
      // A missing tag is reported on its own, as a plain RuntimeException, before any case runs. A
      // tag that is present but wrong instead reaches that case's IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case here either returns a new binding or throws, so no case falls through to the
      // next. A number not listed in this switch leaves it without effect and moves on to the
      // second switch; after the lookup, that number can only be 51 to 60.
      switch(localizedLayoutId) {
        // The comparison calls equals on the string literal, so a tag of a non-string type simply
        // fails the test. That leads to the exception, with the tag's value in the message.
        case  LAYOUT_ACTIVITYEVENTDETAIL: {
          if("layout/activity_event_detail_0".equals(tag)) {
            return new WebNewsDetailBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_detail is invalid. Received: " + tag);
        }
        // activity_forget_password (2) and fragment_forget_password (20) are separate layouts with
        // separate tags. They return AccountFormBinding here and LoginFormBinding further down.
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if("layout/activity_forget_password_0".equals(tag)) {
            return new AccountFormBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORDVALIDATE: {
          if("layout/activity_forget_password_validate_0".equals(tag)) {
            return new VerifyFormBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password_validate is invalid. Received: " + tag);
        }
        // activity_home_page (4) and fragment_home_page (23) have separate numbers and tags, so
        // each produces its own type: FrameBinding here, HomePageBindingImpl in case 23.
        case  LAYOUT_ACTIVITYHOMEPAGE: {
          if("layout/activity_home_page_0".equals(tag)) {
            return new FrameBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTEVENT: {
          if("layout/activity_list_event_0".equals(tag)) {
            return new PromotionItemBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINPAGE: {
          if("layout/activity_main_page_0".equals(tag)) {
            return new RegisterFormBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFY: {
          if("layout/activity_notify_0".equals(tag)) {
            return new ServiceDetailBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFYDETAIL: {
          if("layout/activity_notify_detail_0".equals(tag)) {
            return new ArticleDetailBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_notify_detail is invalid. Received: " + tag);
        }
        // Example: R.layout.activity_slash_screen looks up to 9, and a root tagged
        // "layout/activity_slash_screen_0" gives a SplashLogoBinding. A root tagged
        // "layout/activity_home_page_0" instead raises IllegalArgumentException naming
        // activity_slash_screen, since each case accepts only its own tag.
        case  LAYOUT_ACTIVITYSLASHSCREEN: {
          if("layout/activity_slash_screen_0".equals(tag)) {
            return new SplashLogoBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_slash_screen is invalid. Received: " + tag);
        }
        // activity_update_password (10) returns VerifyBinding, while fragment_update_password (35)
        // returns RegisterBinding. Each checks its own tag.
        case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
          if("layout/activity_update_password_0".equals(tag)) {
            return new VerifyBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
        }
        // activity_verify_register (11) returns VerifyFormBinding2, and fragment_verify_register
        // (38) returns VerifyFormBinding3. They are distinct classes built from the same two
        // arguments.
        case  LAYOUT_ACTIVITYVERIFYREGISTER: {
          if("layout/activity_verify_register_0".equals(tag)) {
            return new VerifyFormBinding2(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTUS: {
          if("layout/fragment_about_us_0".equals(tag)) {
            return new ServiceBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTMENU: {
          if("layout/fragment_account_menu_0".equals(tag)) {
            return new HeaderBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_menu is invalid. Received: " + tag);
        }
        // The booking layouts 14 to 17 each map to a different binding class. In order, they are
        // BranchListBinding, ServiceBranchBinding, BookingDetailBinding and BookingSelectBinding.
        case  LAYOUT_FRAGMENTBOOKINGBRANCH: {
          if("layout/fragment_booking_branch_0".equals(tag)) {
            return new BranchListBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_branch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGCONFIRM: {
          if("layout/fragment_booking_confirm_0".equals(tag)) {
            return new ServiceBranchBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGDATE: {
          if("layout/fragment_booking_date_0".equals(tag)) {
            return new BookingDetailBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_date is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGHISTORY: {
          if("layout/fragment_booking_history_0".equals(tag)) {
            return new BookingSelectBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASH: {
          if("layout/fragment_cash_0".equals(tag)) {
            return new ProductPriceBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if("layout/fragment_change_password_0".equals(tag)) {
            return new LoginBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPASSWORD: {
          if("layout/fragment_forget_password_0".equals(tag)) {
            return new LoginFormBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPASSWORDVALIDATE: {
          if("layout/fragment_forget_password_validate_0".equals(tag)) {
            return new OtpVerifyBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_password_validate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if("layout/fragment_guide_0".equals(tag)) {
            return new WebHeaderBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        // HomePageBindingImpl is constructed directly, with the same mapper and view arguments as
        // every other binding returned here.
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if("layout/fragment_home_page_0".equals(tag)) {
            return new HomePageBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTPRODUCTS: {
          if("layout/fragment_list_products_0".equals(tag)) {
            return new AlertListBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_products is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTVOUCHER: {
          if("layout/fragment_list_voucher_0".equals(tag)) {
            return new VoucherBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLUCKYGAME: {
          if("layout/fragment_lucky_game_0".equals(tag)) {
            return new WebViewBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lucky_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINPAGE: {
          if("layout/fragment_main_page_0".equals(tag)) {
            return new SignUpBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_page is invalid. Received: " + tag);
        }
        // The three pager layouts, 28 to 30, return ServiceListBinding, ServicePagerBinding and
        // IndicatorPageBinding in that order.
        case  LAYOUT_FRAGMENTPAGERSELECTSERVICE: {
          if("layout/fragment_pager_select_service_0".equals(tag)) {
            return new ServiceListBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pager_select_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGERSERVICE: {
          if("layout/fragment_pager_service_0".equals(tag)) {
            return new ServicePagerBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pager_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGERSERVICEDETAIL: {
          if("layout/fragment_pager_service_detail_0".equals(tag)) {
            return new IndicatorPageBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pager_service_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
          if("layout/fragment_product_detail_0".equals(tag)) {
            return new ShopHeaderBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTSERVICE: {
          if("layout/fragment_select_service_0".equals(tag)) {
            return new HomeBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICE: {
          if("layout/fragment_service_0".equals(tag)) {
            return new MainScreenBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICEDETAIL: {
          if("layout/fragment_service_detail_0".equals(tag)) {
            return new RegisterPriceBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEPASSWORD: {
          if("layout/fragment_update_password_0".equals(tag)) {
            return new RegisterBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEPHONE: {
          if("layout/fragment_update_phone_0".equals(tag)) {
            return new PasswordFormBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERINFO: {
          if("layout/fragment_user_info_0".equals(tag)) {
            return new ProfileEditBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYREGISTER: {
          if("layout/fragment_verify_register_0".equals(tag)) {
            return new VerifyFormBinding3(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYUPDATEPHONE: {
          if("layout/fragment_verify_update_phone_0".equals(tag)) {
            return new FormBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_update_phone is invalid. Received: " + tag);
        }
        // fragment_wallet, number 40, is the last fragment layout and returns MainTabsBinding.
        case  LAYOUT_FRAGMENTWALLET: {
          if("layout/fragment_wallet_0".equals(tag)) {
            return new MainTabsBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUHEADERITEMLAYOUT: {
          if("layout/menu_header_item_layout_0".equals(tag)) {
            return new TitleTextBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for menu_header_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUITEMLAYOUT: {
          if("layout/menu_item_layout_0".equals(tag)) {
            return new NotifyItemBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for menu_item_layout is invalid. Received: " + tag);
        }
        // nav_header, number 43, accepts only the tag "layout/nav_header_0" and returns
        // ProfileItemBinding.
        case  LAYOUT_NAVHEADER: {
          if("layout/nav_header_0".equals(tag)) {
            return new ProfileItemBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for nav_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBOOKINGCONFIRM: {
          if("layout/row_booking_confirm_0".equals(tag)) {
            return new BookingItemBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for row_booking_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEVENT: {
          if("layout/row_event_0".equals(tag)) {
            return new UserItemBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for row_event is invalid. Received: " + tag);
        }
        // ItemInfoBindingImpl, like HomePageBindingImpl, is built directly from mapper and view.
        case  LAYOUT_ROWNOTIFY: {
          if("layout/row_notify_0".equals(tag)) {
            return new ItemInfoBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for row_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPRODUCTS: {
          if("layout/row_products_0".equals(tag)) {
            return new ArticleItemBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for row_products is invalid. Received: " + tag);
        }
        // Example: R.layout.row_rcv_booking_time maps to 48, and a root tagged
        // "layout/row_rcv_booking_time_0" yields a BookingRowBinding.
        case  LAYOUT_ROWRCVBOOKINGTIME: {
          if("layout/row_rcv_booking_time_0".equals(tag)) {
            return new BookingRowBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for row_rcv_booking_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRCVSEARCHSERVICE: {
          if("layout/row_rcv_search_service_0".equals(tag)) {
            return new TitleItemBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for row_rcv_search_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRCVSELECTSERVICEPARENT: {
          if("layout/row_rcv_select_service_parent_0".equals(tag)) {
            return new ServiceItemBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for row_rcv_select_service_parent is invalid. Received: " + tag);
        }
      }
      // Reached only when the first switch matched nothing, which, given the table's values, means
      // a number from 51 to 60. As in the first switch, each case returns or throws.
      switch(localizedLayoutId) {
        // Example: R.layout.row_rcv_service_child maps to 51, the first number handled in this
        // switch. With the tag "layout/row_rcv_service_child_0", it yields an ItemTitleBinding.
        case  LAYOUT_ROWRCVSERVICECHILD: {
          if("layout/row_rcv_service_child_0".equals(tag)) {
            return new ItemTitleBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for row_rcv_service_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRCVSERVICEPARENT: {
          if("layout/row_rcv_service_parent_0".equals(tag)) {
            return new ChildServiceBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for row_rcv_service_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRCVSERVICESELECTCHILD: {
          if("layout/row_rcv_service_select_child_0".equals(tag)) {
            return new CircleAvatarItemBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for row_rcv_service_select_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSELECTBRANCH: {
          if("layout/row_select_branch_0".equals(tag)) {
            return new CheckBoxItemBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for row_select_branch is invalid. Received: " + tag);
        }
        // row_select_branch (54) and row_select_branch_confirm (55) are separate entries with
        // separate tags. They give CheckBoxItemBinding and PriceDetailBinding.
        case  LAYOUT_ROWSELECTBRANCHCONFIRM: {
          if("layout/row_select_branch_confirm_0".equals(tag)) {
            return new PriceDetailBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for row_select_branch_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTIME: {
          if("layout/row_time_0".equals(tag)) {
            return new ImageVisibilityBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for row_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVOUCHER: {
          if("layout/row_voucher_0".equals(tag)) {
            return new VoucherInfoBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for row_voucher is invalid. Received: " + tag);
        }
        // tab_layout_category, number 58, returns UserItemBinding2, while row_event at 45 returns
        // UserItemBinding. The two are distinct classes.
        case  LAYOUT_TABLAYOUTCATEGORY: {
          if("layout/tab_layout_category_0".equals(tag)) {
            return new UserItemBinding2(mapper, view);
          }
          throw new IllegalArgumentException("The tag for tab_layout_category is invalid. Received: " + tag);
        }
        case  LAYOUT_TABLAYOUTFAKELAYOUT: {
          if("layout/tab_layout_fake_layout_0".equals(tag)) {
            return new SimpleLinearBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for tab_layout_fake_layout is invalid. Received: " + tag);
        }
        // The final case, 60. After it, every number the table can hold has a case, so control
        // leaves this switch without a result only if a table value had no case.
        case  LAYOUT_TABLAYOUTSERVICES: {
          if("layout/tab_layout_services_0".equals(tag)) {
            return new TintedTextBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for tab_layout_services is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not in the table. Returning null rather than throwing is how this
    // method reports that it has no binding for the layout.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views. It returns null for a null or empty
   * array. For a known layout it still requires the first view to carry a tag, throwing
   * RuntimeException if not, and then returns null. An unknown layout returns null without reading
   * any view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    // The null and length checks come before views[0] is read, so an empty array cannot cause an
    // index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here binds to multiple root views.
    return null;
  }

  /**
   * Returns a new list on each call, holding one fresh instance of the library's base adapters
   * mapper. The list's initial size of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Only id 0 gets a name; any other id, negative ones included, returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The build kept the BR ids as numbers only; their names are not in the app.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a root tag such as "layout/row_time_0" returns
   * R.layout.row_time. A null tag returns 0 without touching the map. A tag not in the map also
   * returns 0, so 0 means "not found" here, just as it does for the SparseIntArray.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Referencing InnerLayoutIdLookup here is what first initialises that class. Its 60 puts
    // therefore run on the first getLayoutId call with a non-null tag, not when this mapper is
    // loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and unboxing that null into an int would throw
    // NullPointerException. The explicit test turns it into 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag-to-layout map in its own class, so it is built only when getLayoutId first needs
   * it. getDataBinder never reads this map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, and values are R.layout
     * ids. Each entry is one INTERNAL_LAYOUT_ID_LOOKUP entry read in the other direction. 60 is
     * only a starting capacity, and HashMap may still resize as entries go in.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Each key is "layout/", the layout file name, then "_0", exactly as written in the
      // getDataBinder cases. A key differing by one character would make getLayoutId and
      // getDataBinder disagree about the same view.
      sKeys.put("layout/activity_event_detail_0", R.layout.activity_event_detail);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_forget_password_validate_0", R.layout.activity_forget_password_validate);
      sKeys.put("layout/activity_home_page_0", R.layout.activity_home_page);
      sKeys.put("layout/activity_list_event_0", R.layout.activity_list_event);
      sKeys.put("layout/activity_main_page_0", R.layout.activity_main_page);
      sKeys.put("layout/activity_notify_0", R.layout.activity_notify);
      sKeys.put("layout/activity_notify_detail_0", R.layout.activity_notify_detail);
      sKeys.put("layout/activity_slash_screen_0", R.layout.activity_slash_screen);
      sKeys.put("layout/activity_update_password_0", R.layout.activity_update_password);
      sKeys.put("layout/activity_verify_register_0", R.layout.activity_verify_register);
      sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      sKeys.put("layout/fragment_account_menu_0", R.layout.fragment_account_menu);
      sKeys.put("layout/fragment_booking_branch_0", R.layout.fragment_booking_branch);
      sKeys.put("layout/fragment_booking_confirm_0", R.layout.fragment_booking_confirm);
      sKeys.put("layout/fragment_booking_date_0", R.layout.fragment_booking_date);
      sKeys.put("layout/fragment_booking_history_0", R.layout.fragment_booking_history);
      sKeys.put("layout/fragment_cash_0", R.layout.fragment_cash);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_forget_password_0", R.layout.fragment_forget_password);
      sKeys.put("layout/fragment_forget_password_validate_0", R.layout.fragment_forget_password_validate);
      sKeys.put("layout/fragment_guide_0", R.layout.fragment_guide);
      sKeys.put("layout/fragment_home_page_0", R.layout.fragment_home_page);
      sKeys.put("layout/fragment_list_products_0", R.layout.fragment_list_products);
      sKeys.put("layout/fragment_list_voucher_0", R.layout.fragment_list_voucher);
      sKeys.put("layout/fragment_lucky_game_0", R.layout.fragment_lucky_game);
      sKeys.put("layout/fragment_main_page_0", R.layout.fragment_main_page);
      sKeys.put("layout/fragment_pager_select_service_0", R.layout.fragment_pager_select_service);
      sKeys.put("layout/fragment_pager_service_0", R.layout.fragment_pager_service);
      sKeys.put("layout/fragment_pager_service_detail_0", R.layout.fragment_pager_service_detail);
      sKeys.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_select_service_0", R.layout.fragment_select_service);
      sKeys.put("layout/fragment_service_0", R.layout.fragment_service);
      sKeys.put("layout/fragment_service_detail_0", R.layout.fragment_service_detail);
      sKeys.put("layout/fragment_update_password_0", R.layout.fragment_update_password);
      sKeys.put("layout/fragment_update_phone_0", R.layout.fragment_update_phone);
      sKeys.put("layout/fragment_user_info_0", R.layout.fragment_user_info);
      sKeys.put("layout/fragment_verify_register_0", R.layout.fragment_verify_register);
      sKeys.put("layout/fragment_verify_update_phone_0", R.layout.fragment_verify_update_phone);
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      sKeys.put("layout/menu_header_item_layout_0", R.layout.menu_header_item_layout);
      sKeys.put("layout/menu_item_layout_0", R.layout.menu_item_layout);
      sKeys.put("layout/nav_header_0", R.layout.nav_header);
      sKeys.put("layout/row_booking_confirm_0", R.layout.row_booking_confirm);
      sKeys.put("layout/row_event_0", R.layout.row_event);
      sKeys.put("layout/row_notify_0", R.layout.row_notify);
      sKeys.put("layout/row_products_0", R.layout.row_products);
      sKeys.put("layout/row_rcv_booking_time_0", R.layout.row_rcv_booking_time);
      sKeys.put("layout/row_rcv_search_service_0", R.layout.row_rcv_search_service);
      sKeys.put("layout/row_rcv_select_service_parent_0", R.layout.row_rcv_select_service_parent);
      sKeys.put("layout/row_rcv_service_child_0", R.layout.row_rcv_service_child);
      sKeys.put("layout/row_rcv_service_parent_0", R.layout.row_rcv_service_parent);
      sKeys.put("layout/row_rcv_service_select_child_0", R.layout.row_rcv_service_select_child);
      sKeys.put("layout/row_select_branch_0", R.layout.row_select_branch);
      sKeys.put("layout/row_select_branch_confirm_0", R.layout.row_select_branch_confirm);
      sKeys.put("layout/row_time_0", R.layout.row_time);
      sKeys.put("layout/row_voucher_0", R.layout.row_voucher);
      sKeys.put("layout/tab_layout_category_0", R.layout.tab_layout_category);
      sKeys.put("layout/tab_layout_fake_layout_0", R.layout.tab_layout_fake_layout);
      // Last of 60 entries, matching the last SparseIntArray entry and the last switch case, all
      // for tab_layout_services.
      sKeys.put("layout/tab_layout_services_0", R.layout.tab_layout_services);
    }
  }
}
