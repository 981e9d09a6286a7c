/*
 * Binds the fragment_assistant_profile layout, a NestedScrollView root, into typed fields, one of
 * them a nested ProfileHeaderBinding built from the header subtree. inflate builds the tree and
 * hands the root to bind. bind looks up each child by id and throws a NullPointerException naming
 * the first absent one; otherwise it passes everything to the private constructor.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.qualadex.android.R;

public final class FragmentAssistantProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A nested binding rather than the header view, giving typed access to the views inside that
   * subtree.
   */
  @NonNull
  public final ProfileHeaderBinding header;

  @NonNull
  public final MaterialTextView profileSectionAssistant;

  @NonNull
  public final LinearLayout sections;

  @NonNull
  public final SwitchMaterial switchAssistant;

  private FragmentAssistantProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull ProfileHeaderBinding header, @NonNull MaterialTextView profileSectionAssistant,
      @NonNull LinearLayout sections, @NonNull SwitchMaterial switchAssistant) {
    this.rootView = rootView;
    this.header = header;
    this.profileSectionAssistant = profileSectionAssistant;
    this.sections = sections;
    this.switchAssistant = switchAssistant;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistantProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistantProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_assistant_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistantProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      // Looked up as a plain View, since only the subtree under it is needed to build the nested
      // binding.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so it exists even if a later one
      // fails and bind throws.
      ProfileHeaderBinding binding_header = ProfileHeaderBinding.bind(header);

      id = R.id.profile_section_assistant;
      MaterialTextView profileSectionAssistant = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionAssistant == null) {
        break missingId;
      }

      id = R.id.sections;
      LinearLayout sections = ViewBindings.findChildViewById(rootView, id);
      if (sections == null) {
        break missingId;
      }

      id = R.id.switch_assistant;
      SwitchMaterial switchAssistant = ViewBindings.findChildViewById(rootView, id);
      if (switchAssistant == null) {
        break missingId;
      }

      // The root is cast only here; a root that is not a NestedScrollView throws
      // ClassCastException even after all four lookups succeeded.
      return new FragmentAssistantProfileBinding((NestedScrollView) rootView, binding_header,
          profileSectionAssistant, sections, switchAssistant);
    }
    // id still holds the failed lookup, for example R.id.sections when only that view is absent,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
