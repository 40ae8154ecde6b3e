/*
 * Fills the language selection screen's list and search fields from its layout and nulls them on
 * unbind, which may be called only once per binding.
 */
package com.garvonor.Design;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvonor.R;

public class LanguageSelectionActivity_ViewBinding implements Unbinder {
  private LanguageSelectionActivity target;

  @UiThread
  public LanguageSelectionActivity_ViewBinding(LanguageSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LanguageSelectionActivity_ViewBinding(LanguageSelectionActivity target, View source) {
    this.target = target;

    target.lvLanguageSelector = Utils.findRequiredViewAsType(source, R.id.lvLanguageSelector, "field 'lvLanguageSelector'", ListView.class);
    // The field is named etSearch but is looked up by the id etSeach, so renaming the layout id
    // means updating this reference.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSeach, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageSelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above and throw.
    this.target = null;

    target.lvLanguageSelector = null;
    target.etSearch = null;
  }
}
