/*
 * Binds the notification settings screen. Its root is a NestedScrollView whose children include an
 * included profile header, switches for all, qotd and study reminder, their labels and cards, a
 * time label with its value, a divider and a sections container. inflate turns
 * fragment_notifications_profile into views and hands them to bind. bind looks up thirteen ids in
 * order, turns the header view into its own ProfileHeaderBinding, and throws on the first id it
 * cannot find. The class sets no listeners, checked states or text; it only exposes the views.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.qualadex.android.R;

public final class FragmentNotificationsProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This is not a view but a nested binding around the included header. Views inside the header
   * are reached through this object, not through fields of this class.
   */
  @NonNull
  public final ProfileHeaderBinding header;

  @NonNull
  public final MaterialCardView notificationSectionQotd;

  @NonNull
  public final MaterialCardView notificationSectionStudyReminder;

  @NonNull
  public final View profileSectionDivider1;

  @NonNull
  public final MaterialTextView profileSectionNotificationAll;

  @NonNull
  public final MaterialTextView profileSectionNotificationQotd;

  @NonNull
  public final MaterialTextView profileSectionNotificationStudyReminder;

  @NonNull
  public final MaterialTextView profileSectionTime;

  @NonNull
  public final LinearLayout sections;

  /**
   * This switch and the two below are independent fields. Nothing here links their states; any
   * relation between the all switch and the others must be kept by the caller.
   */
  @NonNull
  public final SwitchMaterial switchNotificationAll;

  @NonNull
  public final SwitchMaterial switchNotificationQotd;

  @NonNull
  public final SwitchMaterial switchNotificationStudyReminder;

  /**
   * This field is typed as a plain TextView while the labels are MaterialTextView. bind accepts
   * any view with this id that is assignable to the declared type.
   */
  @NonNull
  public final TextView valueTime;

  private FragmentNotificationsProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull ProfileHeaderBinding header, @NonNull MaterialCardView notificationSectionQotd,
      @NonNull MaterialCardView notificationSectionStudyReminder, @NonNull View profileSectionDivider1,
      @NonNull MaterialTextView profileSectionNotificationAll,
      @NonNull MaterialTextView profileSectionNotificationQotd,
      @NonNull MaterialTextView profileSectionNotificationStudyReminder,
      @NonNull MaterialTextView profileSectionTime, @NonNull LinearLayout sections,
      @NonNull SwitchMaterial switchNotificationAll, @NonNull SwitchMaterial switchNotificationQotd,
      @NonNull SwitchMaterial switchNotificationStudyReminder, @NonNull TextView valueTime) {
    this.rootView = rootView;
    this.header = header;
    this.notificationSectionQotd = notificationSectionQotd;
    this.notificationSectionStudyReminder = notificationSectionStudyReminder;
    this.profileSectionDivider1 = profileSectionDivider1;
    this.profileSectionNotificationAll = profileSectionNotificationAll;
    this.profileSectionNotificationQotd = profileSectionNotificationQotd;
    this.profileSectionNotificationStudyReminder = profileSectionNotificationStudyReminder;
    this.profileSectionTime = profileSectionTime;
    this.sections = sections;
    this.switchNotificationAll = switchNotificationAll;
    this.switchNotificationQotd = switchNotificationQotd;
    this.switchNotificationStudyReminder = switchNotificationStudyReminder;
    this.valueTime = valueTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The later addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notifications_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsProfileBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.header;
      // The header is first fetched as a plain View and null-checked here, before it goes to
      // ProfileHeaderBinding.bind. A missing header is therefore reported with this class's
      // message rather than failing inside the nested bind.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Binding the header happens before the remaining twelve lookups. If this call throws, none
      // of the later ids is checked.
      ProfileHeaderBinding headerBinding = ProfileHeaderBinding.bind(header);

      // id is updated before every lookup, so after a break it always refers to the lookup that
      // just returned null.
      id = R.id.notification_section_qotd;
      MaterialCardView notificationSectionQotd = ViewBindings.findChildViewById(rootView, id);
      if (notificationSectionQotd == null) {
        break missingId;
      }

      id = R.id.notification_section_study_reminder;
      MaterialCardView notificationSectionStudyReminder = ViewBindings.findChildViewById(rootView, id);
      if (notificationSectionStudyReminder == null) {
        break missingId;
      }

      id = R.id.profile_section_divider_1;
      View profileSectionDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionDivider1 == null) {
        break missingId;
      }

      id = R.id.profile_section_notification_all;
      MaterialTextView profileSectionNotificationAll = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionNotificationAll == null) {
        break missingId;
      }

      id = R.id.profile_section_notification_qotd;
      MaterialTextView profileSectionNotificationQotd = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionNotificationQotd == null) {
        break missingId;
      }

      id = R.id.profile_section_notification_study_reminder;
      MaterialTextView profileSectionNotificationStudyReminder = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionNotificationStudyReminder == null) {
        break missingId;
      }

      id = R.id.profile_section_time;
      MaterialTextView profileSectionTime = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionTime == null) {
        break missingId;
      }

      // sections must be a LinearLayout. A view with this id of another type throws
      // ClassCastException at this assignment rather than the missing-view error.
      id = R.id.sections;
      LinearLayout sections = ViewBindings.findChildViewById(rootView, id);
      if (sections == null) {
        break missingId;
      }

      id = R.id.switch_notification_all;
      SwitchMaterial switchNotificationAll = ViewBindings.findChildViewById(rootView, id);
      if (switchNotificationAll == null) {
        break missingId;
      }

      id = R.id.switch_notification_qotd;
      SwitchMaterial switchNotificationQotd = ViewBindings.findChildViewById(rootView, id);
      if (switchNotificationQotd == null) {
        break missingId;
      }

      id = R.id.switch_notification_study_reminder;
      SwitchMaterial switchNotificationStudyReminder = ViewBindings.findChildViewById(rootView, id);
      if (switchNotificationStudyReminder == null) {
        break missingId;
      }

      id = R.id.value_time;
      TextView valueTime = ViewBindings.findChildViewById(rootView, id);
      if (valueTime == null) {
        break missingId;
      }

      // This is reached only after all thirteen lookups succeed. The header argument is the nested
      // binding built earlier, not the raw header view, and the root is cast to NestedScrollView
      // only now.
      return new FragmentNotificationsProfileBinding((NestedScrollView) rootView, headerBinding,
          notificationSectionQotd, notificationSectionStudyReminder, profileSectionDivider1,
          profileSectionNotificationAll, profileSectionNotificationQotd,
          profileSectionNotificationStudyReminder, profileSectionTime, sections,
          switchNotificationAll, switchNotificationQotd, switchNotificationStudyReminder, valueTime);
    }
    // For example, if switch_notification_qotd is absent, id still equals
    // R.id.switch_notification_qotd and the exception names that resource. The study reminder
    // switch and value_time are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
