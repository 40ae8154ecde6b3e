/*
 * Wraps the item_with_price_and_stock_row layout, a LinearLayout root whose single required child
 * is the TextView tvCustName. Both inflate overloads pass the new root to bind, which finds that
 * child by id and then builds the instance, or throws if it is absent.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvonor.R;

public final class ItemWithPriceAndStockRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCustName;

  private ItemWithPriceAndStockRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCustName) {
    this.rootView = rootView;
    this.tvCustName = tvCustName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithPriceAndStockRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithPriceAndStockRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the branch below; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_with_price_and_stock_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithPriceAndStockRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Only one lookup is made, so a failure here always reports the tv_cust_name id.
      id = R.id.tv_cust_name;
      TextView tvCustName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustName == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout, even though tvCustName was found
      // beneath it.
      return new ItemWithPriceAndStockRowBinding((LinearLayout) rootView, tvCustName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
