/*
 * Wraps the fragment_leaderboard layout, a LinearLayout root holding a search EditText, an
 * ImageView, an inner LinearLayout and a RecyclerView. Creating the wrapper through inflate or
 * bind always funnels into bind, which finds the four children by id in field order and throws on
 * the first one that is absent. Success calls the private constructor, so callers get either a
 * binding with every view or an exception, never a partial binding.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvonor.R;

public final class FragmentLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText fragmentLeaderboardSearch;

  @NonNull
  public final ImageView imgHide;

  /**
   * This field is an inner container found by id, separate from the root LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llSearchContainer;

  @NonNull
  public final RecyclerView recViewRecords;

  private FragmentLeaderboardBinding(@NonNull LinearLayout rootView,
      @NonNull EditText fragmentLeaderboardSearch, @NonNull ImageView imgHide,
      @NonNull LinearLayout llSearchContainer, @NonNull RecyclerView recViewRecords) {
    this.rootView = rootView;
    this.fragmentLeaderboardSearch = fragmentLeaderboardSearch;
    this.imgHide = imgHide;
    this.llSearchContainer = llSearchContainer;
    this.recViewRecords = recViewRecords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from the inflater and stays detached
    // until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so that adding happens only in the branch below; a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragment_leaderboard_search;
      EditText fragmentLeaderboardSearch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeaderboardSearch == null) {
        break missingId;
      }

      id = R.id.imgHide;
      ImageView imgHide = ViewBindings.findChildViewById(rootView, id);
      if (imgHide == null) {
        break missingId;
      }

      id = R.id.ll_searchContainer;
      LinearLayout llSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContainer == null) {
        break missingId;
      }

      id = R.id.recViewRecords;
      // The value is cast to RecyclerView on assignment, so a different view class under this id
      // fails here instead of taking the missing-view path.
      RecyclerView recViewRecords = ViewBindings.findChildViewById(rootView, id);
      if (recViewRecords == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast; the lookups above only searched
      // beneath it.
      return new FragmentLeaderboardBinding((LinearLayout) rootView, fragmentLeaderboardSearch,
          imgHide, llSearchContainer, recViewRecords);
    }
    // Lookup order fixes what is reported; with the search field and imgHide present but
    // ll_searchContainer absent, the message names ll_searchContainer and recViewRecords is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
