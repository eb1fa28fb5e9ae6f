/*
 * A single click listener shared by many screens. Each constructor stores its target along with a
 * fixed kind, and onClick switches on kind and casts target back to that type. The branches follow
 * a few patterns: toggling expandable rows, copying a selected service or hour into the booking,
 * and showing an AppDialog after dismissing the one the target held before. Other branches start
 * an API request that runs on the io scheduler and reports on the main thread, or open pages and
 * activities through the view's context, which must be a HomePageActivity wherever it is cast.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import app.account.ui.BookingDateFragment;
import app.account.ui.AccountMenuFragment;
import app.account.ui.ChangePasswordCallback;
import app.account.ui.ChangePasswordFragment;
import app.account.ui.PasswordCallback;
import app.account.ui.ImagePickerCallback;
import app.account.ui.PagerSelectServiceFragment;
import app.account.ui.SlotResponseMapper;
import app.account.ui.UpdatePhoneFragment;
import app.auth.EventRegisterDialogListener;
import app.account.ui.UserInfoFragment;
import app.api.ApiClient;
import app.api.ApiService;
import app.auth.ArticleContent;
import app.auth.ForgotPasswordObserver;
import app.auth.ListSection;
import app.auth.LoginCallback;
import app.auth.LoginViewModel;
import app.auth.PasswordChangeCallback;
import app.auth.PageContent;
import app.auth.ReloadCallback;
import app.auth.PhoneInputViewModel;
import app.booking.FlagState;
import app.auth.RegistrationViewModel;
import app.auth.ResponseMapper;
import app.auth.ResponseMapper2;
import app.auth.SelectModel;
import app.auth.ServiceItemViewModel;
import app.booking.BookingHeader;
import app.booking.ServiceItem;
import app.input.ResultTransformer;
import app.model.SearchViewModel;
import signup.AddressModel;
import app.model.BookingInfo;
import app.model.ItemModel;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;

import ui.dialog.AppDialog;
import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.EventDetailActivity;
import vn.tellenix.xuanhung.activities.HomePageActivity;
import vn.tellenix.xuanhung.activities.NotifyDetailActivity;

public final class DispatchClickListener implements View.OnClickListener {

    /**
     * Holds whichever constructor argument was given. Its runtime type must match kind, because
     * onClick casts it without checking.
     */
    public final Object target;
    /**
     * Only the constructors set this, so each instance always runs the same branch.
     */
    public final int kind;

    /**
     * Each constructor pairs one target type with one kind, which fixes the branch at creation.
     */
    public DispatchClickListener(ListViewHolder listViewHolder) {
        kind = 0;
        this.target = listViewHolder;
    }

    public DispatchClickListener(SelectionViewHolder rectViewHolder) {
        kind = 1;
        this.target = rectViewHolder;
    }

    public DispatchClickListener(ListSection section) {
        kind = 2;
        this.target = section;
    }

    public DispatchClickListener(RegistrationViewModel vm) {
        kind = 3;
        this.target = vm;
    }

    public DispatchClickListener(PhoneInputViewModel vm) {
        kind = 4;
        this.target = vm;
    }

    public DispatchClickListener(PageContent viewModel) {
        kind = 5;
        this.target = viewModel;
    }

    public DispatchClickListener(ServiceItemViewModel viewModel) {
        kind = 6;
        this.target = viewModel;
    }

    public DispatchClickListener(ArticleContent content) {
        kind = 7;
        this.target = content;
    }

    public DispatchClickListener(LoginViewModel viewModel) {
        kind = 9;
        this.target = viewModel;
    }

    public DispatchClickListener(DatePickerDialog dialog) {
        kind = 10;
        this.target = dialog;
    }

    public DispatchClickListener(BookingHeader bookingHeader) {
        kind = 11;
        this.target = bookingHeader;
    }

    public DispatchClickListener(FlagState viewModel) {
        kind = 12;
        this.target = viewModel;
    }

    public DispatchClickListener(AccountMenuFragment fragment) {
        kind = 14;
        this.target = fragment;
    }

    public DispatchClickListener(ChangePasswordFragment fragment) {
        kind = 15;
        this.target = fragment;
    }

    public DispatchClickListener(UpdatePhoneFragment fragment) {
        kind = 16;
        this.target = fragment;
    }

    public DispatchClickListener(UserInfoFragment fragment) {
        kind = 17;
        this.target = fragment;
    }

    public DispatchClickListener(AppDialog appDialog) {
        kind = 18;
        this.target = appDialog;
    }

    public DispatchClickListener(AppDialog.DialogCallback dialog) {
        kind = 19;
        this.target = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 18:
                ((AppDialog) target).dialog.dismiss();
                return;
            case 19:
                AppDialog.DialogCallback callback = (AppDialog.DialogCallback)target;
                // Reports choice 0 to the callback; a null callback turns the click into a no-op.
                if (callback!= null) callback.onSelected(0);
                return;
            case 0:
                final ListViewHolder viewHolder = (ListViewHolder) target;
                // The first open is lazy, as in ActionClickListener: build the child list, toggle
                // instantly, then toggle again with a 600 ms animation after 100 ms. Later clicks
                // only toggle.
                if (viewHolder.adapter == null) {
                    viewHolder.setupList();
                    viewHolder.binding.expandableContent.toggle(0, null);
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.binding.expandableContent.toggle(600, null);
                        }
                    }, 100);
                } else {
                    viewHolder.binding.expandableContent.toggle(600, null);
                }
                break;
            case 1: {
                SelectionViewHolder rectViewHolder = (SelectionViewHolder) target;
                ItemModel item = rectViewHolder.item;
                // The booking is reached through the holder's listener, which must be a
                // ResultTransformer targeting a PagerSelectServiceFragment; any other listener
                // type throws ClassCastException.
                BookingInfo bookingInfo = ((PagerSelectServiceFragment) ((ResultTransformer) rectViewHolder.listener).target).booking;
                bookingInfo.serviceName = item.name;
                bookingInfo.serviceId = item.id;
                // Notifies observers of property id 27 once both fields are set.
                bookingInfo.notifyPropertyChanged(27);
                break;
            }
            case 2: {
                ListSection section = (ListSection) target;
                // Builds a dialog of type 1 with both buttons shown. LoginCallback receives the
                // section and the view so it can act on the user's choice.
                AppDialog.DialogParams builder = new AppDialog.DialogParams(view.getContext(), 1);
                builder.message = "B\u1ea1n mu\u1ed1n \u0111\u0103ng xu\u1ea5t t\u00e0i kho\u1ea3n ?";
                builder.showSecondButton = true;
                builder.showFirstButton = true;
                builder.negativeText = "C\u00d3";
                builder.positiveText = "KH\u00d4NG";
                builder.callback = new LoginCallback(section, view);
                new AppDialog(builder).dialog.show();
                return;
            }
            case 3: {
                RegistrationViewModel vm = (RegistrationViewModel) target;
                // Dismisses any dialog this model still holds, so repeated clicks never stack
                // dialogs.
                AppDialog previous = vm.dialog;
                if (previous != null) {
                    previous.dismiss();
                }
                // The choices list holds the form's full name first and its phone second.
                ArrayList<String> list = new ArrayList<>();
                list.add(vm.formData.getFullName());
                list.add(vm.formData.getPhone());
                AppDialog.DialogParams builder = new AppDialog.DialogParams(view.getContext(), 6);
                builder.choices = list;
                builder.callback = new EventRegisterDialogListener(vm, view);
                (vm.dialog = new AppDialog(builder)).dialog.show();
                return;
            }
            case 4: {
                PhoneInputViewModel vm = (PhoneInputViewModel) target;
                // The loading flag blocks a second request while one is in flight, and it is set
                // before subscribing.
                if (!vm.loading) {
                    vm.setLoading(true);
                    // Sends the phone held by the model to the forget-password endpoint.
                    Observable request = ApiClient.getRetrofit("https://backend.example/api/v1/").create(ApiService.class).forgetPassword(vm.phone);
                    ResponseMapper mapper = ResponseMapper.SINGLE_MAPPER;
                    // requireNonNull throws NullPointerException if the service returns no
                    // Observable.
                    Objects.requireNonNull(request);
                    // The call runs on the io scheduler, and ForgotPasswordObserver receives the
                    // mapped result on the main thread.
                    request.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ForgotPasswordObserver(vm, view));
                }
                return;
            }
            case 5: {
                PageContent pageContent = (PageContent) target;
                AppDialog previous = pageContent.dialog;
                if (previous != null) {
                    previous.dismiss();
                }
                AppDialog.DialogParams builder = new AppDialog.DialogParams(view.getContext(), 7);
                // The target's token becomes the dialog message, and ReloadCallback is given the
                // page content.
                builder.message = pageContent.token;
                builder.callback = new ReloadCallback(pageContent);
                (pageContent.dialog = new AppDialog(builder)).dialog.show();
                return;
            }
            case 6: {
                ServiceItemViewModel viewModel = (ServiceItemViewModel) target;
                String postId = viewModel.notification.postId;
                // Notifications with neither a postId nor an eventId (each null or empty) open
                // NotifyDetailActivity with the whole notification. All others open
                // EventDetailActivity.
                if (!(postId != null && !postId.isEmpty())) {
                    String eventId = viewModel.notification.eventId;
                    if (!(eventId != null && !eventId.isEmpty())) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("BUNDLE_NOTIFY", viewModel.notification);
                        Context context = view.getContext();
                        Intent intent = new Intent(context, NotifyDetailActivity.class);
                        intent.putExtra("BUNDLE", bundle);
                        // Only this branch adds CLEAR_TOP, which brings an existing
                        // NotifyDetailActivity in the task forward and finishes the activities
                        // above it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                        return;
                    }
                }
                Bundle bundle = new Bundle();
                // The id is stored as a String, whatever its type on the notification.
                bundle.putString("BUNDLE_NOTIFY", "" + viewModel.notification.id);
                String currentPostId = viewModel.notification.postId;
                Intent intent;
                // A postId takes precedence over an eventId: postId "7" with eventId "5" sends 7
                // with BUNDLE_IS_EVENT set to false.
                if (currentPostId != null && !currentPostId.isEmpty()) {
                    bundle.putString("BUNDLE_EVENT_ID", viewModel.notification.postId);
                    bundle.putBoolean("BUNDLE_IS_EVENT", false);
                    String postType = viewModel.notification.postType;
                    // Only post type "1" adds BUNDLE_TYPE_EVENT 2; any other type leaves that key
                    // unset.
                    if (postType != null && postType.equals("1")) {
                        bundle.putInt("BUNDLE_TYPE_EVENT", 2);
                    }
                    intent = new Intent(view.getContext(), EventDetailActivity.class);
                } else {
                    bundle.putString("BUNDLE_EVENT_ID", viewModel.notification.eventId);
                    // Otherwise the eventId is sent and BUNDLE_IS_EVENT is true.
                    bundle.putBoolean("BUNDLE_IS_EVENT", true);
                    intent = new Intent(view.getContext(), EventDetailActivity.class);
                }
                intent.putExtra("BUNDLE", bundle);
                view.getContext().startActivity(intent);
                return;
            }
            case 7: {
                ArticleContent content = (ArticleContent) target;
                Bundle bundle = new Bundle();
                bundle.putParcelable("BUNDLE_PRODUCTS", content.pricing);
                ((HomePageActivity) view.getContext()).openPage(72, bundle);
                return;
            }
            case 8: {
                SelectModel model = (SelectModel) target;
                Objects.requireNonNull(model.card);
                throw null;
            }
            case 9: {
                LoginViewModel viewModel = (LoginViewModel) target;
                // Marks the model busy, then sends the username and the three password fields.
                // PasswordChangeCallback receives the mapped result on the main thread.
                viewModel.setBusy(true);
                Observable request = ApiClient.getRetrofit("https://backend.example/api/v1/").create(ApiService.class).updatePassword(viewModel.username, viewModel.password, viewModel.newPassword, viewModel.retypedPassword);
                ResponseMapper mapper = ResponseMapper.SINGLE_MAPPER;
                Objects.requireNonNull(request);
                request.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PasswordChangeCallback(viewModel, view));
                return;
            }
            case 10:
                ((DatePickerDialog)target).show();
                return;
            case 11:
                ((HomePageActivity) view.getContext()).makeCall(((BookingHeader) target).phoneNumber);
                return;
            case 12: {
                FlagState slotItem = (FlagState) target;
                // Only slots with status 1 respond to clicks; all others are ignored.
                if (slotItem.model.status == 1) {
                    HeaderViewHolder.HeaderListener listener = slotItem.listener;
                    String time = slotItem.model.hour + ":00";
                    BookingDateFragment fragment = ((SlotResponseMapper) listener).fragment;
                    if (!time.isEmpty()) {
                        // Clears every slot's flag first, so exactly one hour ends up selected.
                        for (FlagState item : fragment.dates) {
                            item.setFlag(false);
                        }
                        // parseInt throws NumberFormatException if the hour is not a plain
                        // integer.
                        int hour = Integer.parseInt(time.replace(":00", ""));
                        // slots start at 8:00; from 12:00 on the index is shifted back by one
                        int index = hour - 8 - (hour >= 12 ? 1 : 0);
                        // For example, hour 9 gives index 1 and hour 13 gives 13 - 8 - 1 = 4. An
                        // hour below 8 gives a negative index, and get throws.
                        fragment.dates.get(index).setFlag(true);
                        BookingInfo booking = fragment.booking;
                        String selectedHour = time.replace(":00", "");
                        (booking.hours = new ArrayList<>()).add(selectedHour);
                        // Redraws the slot list and revalidates the date selection after the
                        // change.
                        fragment.dateAdapter.notifyDataSetChanged();
                        fragment.dateSelector.validate();
                    }
                }
                return;
            }
            case 13:
                Objects.requireNonNull((ServiceItem) target);
                throw null;
            case 14: {
                AccountMenuFragment fragment = (AccountMenuFragment) target;
                // User type 1 goes to page 33 with page 21 passed as the next page; any other type
                // opens page 21 directly. The fragment must be attached to a HomePageActivity.
                if (fragment.storage.getUserType() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("BUNDLE_NEXT_PAGE", 21);
                    ((HomePageActivity) fragment.getActivity()).openPage(33, bundle);
                } else {
                    ((HomePageActivity) fragment.getActivity()).openPage(21, null);
                }
                return;
            }
            case 15: {
                ChangePasswordFragment fragment = (ChangePasswordFragment) target;
                // Sets loading, then sends the session's user id as a string and its token,
                // together with the current, new and retyped passwords.
                fragment.model.setLoading(true);
                ApiService api = ApiClient.getRetrofit("https://backend.example/api/v1/").create(ApiService.class);
                String userId = "" + fragment.session.getUserId();
                String token = fragment.session.getToken();
                signup.LoginViewModel form = fragment.model;
                Observable request = api.updateCurrentPassword(userId, token, form.password, form.newPassword, form.retypePassword);
                ResponseMapper mapper = ResponseMapper.SINGLE_MAPPER;
                Objects.requireNonNull(request);
                // ChangePasswordCallback receives the mapped result on the main thread.
                request.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ChangePasswordCallback(fragment));
                return;
            }
            case 16: {
                UpdatePhoneFragment fragment = (UpdatePhoneFragment) target;
                SearchViewModel state = fragment.loading;
                // Skips the click while a request is pending; otherwise it marks loading before
                // subscribing.
                if (!state.loading) {
                    state.setLoading(true);
                    ApiService api = ApiClient.getRetrofit("https://backend.example/api/v1/").create(ApiService.class);
                    String userId = "" + fragment.session.getUserId();
                    String token = fragment.session.getToken();
                    AddressModel form = fragment.viewModel;
                    // Sends the new phone with the password and its retyped copy, plus the
                    // session's user id and token.
                    Observable request = api.updatePhoneNumber(userId, token, form.phone, form.password, form.retypePassword);
                    // This request is mapped with ResponseMapper2's plainMapper instead of
                    // SINGLE_MAPPER.
                    ResponseMapper2 mapper = ResponseMapper2.plainMapper;
                    Objects.requireNonNull(request);
                    request.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PasswordCallback(fragment));
                }
                return;
            }
            case 17: {
                UserInfoFragment fragment = (UserInfoFragment) target;
                AppDialog previous = fragment.dialog;
                if (previous != null) {
                    previous.dismiss();
                }
                // A dialog of type 5 uses the avatar layout and takes the fragment's activity as
                // its context, so the fragment must be attached.
                AppDialog.DialogParams builder = new AppDialog.DialogParams(fragment.getActivity(), 5);
                builder.layoutRes = R.layout.custom_dialog_show_avatar;
                builder.callback = new ImagePickerCallback(fragment);
                (fragment.dialog = new AppDialog(builder)).dialog.show();
                return;
            }
        }
    }
}
