/*
 * Feeds country names into a filterable list view, such as an auto-complete drop-down, and narrows
 * them as the user types. The adapter always draws from itemList. The nested filter copies the
 * first list it sees into originalValues and matches the typed text against that copy on a
 * background worker. It then swaps the matches into itemList and refreshes the views. Because
 * every search starts from the saved copy, deleting characters widens the results again.
 */
package com.garvonor.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.garvonor.AppController;
import com.garvonor.R;
import com.garvonor.model.country_model.CountryListItem;

import java.util.ArrayList;
import java.util.List;

public class AutoCountryAdapter extends BaseAdapter implements Filterable {

  private List<CountryListItem> itemList;
  /**
   * Set once, on the first filter pass, from whatever itemList holds at that moment; later passes
   * never overwrite it, so it stays the full unfiltered list.
   */
  private List<CountryListItem> originalValues;
  private ArrayFilter filter;
  /**
   * Guards the copies of originalValues, since performFiltering runs on a background worker while
   * publishResults runs on the UI thread.
   */
  private final Object lock = new Object();
  private LayoutInflater inflater = (LayoutInflater) AppController.getInstance().getSystemService(android.app.Activity.LAYOUT_INFLATER_SERVICE);


  public AutoCountryAdapter(ArrayList<CountryListItem> itemList) {
    this.itemList = itemList;
  }

  private View createView(int position, View convertView, ViewGroup parent)
  {
    ViewHolder holder;

    if (convertView == null) {

      convertView = inflater.inflate(R.layout.item_with_price_and_stock_row, parent, false);

      holder = new ViewHolder();
      holder.countryNameView = convertView.findViewById(R.id.tv_cust_name);

      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    // Reads from itemList, which after filtering holds only the matches, so position indexes the
    // filtered list.
    holder.countryNameView.setText(itemList.get(position).getCountryName());

    return convertView;
  }


  @Override
  public int getCount() {
    return itemList.size();
  }

  @Override
  public Filter getFilter() {
    if (filter == null) {
      filter = new ArrayFilter();
    }
    return filter;
  }

  @Override
  public String getItem(int position) {
    // Returns the name string rather than the CountryListItem, so callers get plain text for each
    // row.
    return itemList.get(position).getCountryName();
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    return createView(position, convertView, parent);
  }


  private class ArrayFilter extends Filter {
    @Override
    protected FilterResults performFiltering(CharSequence prefix) {
      FilterResults results = new FilterResults();

      if (originalValues == null) {
        synchronized (lock) {
          originalValues = new ArrayList<>(itemList);
        }
      }


      if (prefix == null || prefix.length() == 0) {
        ArrayList<CountryListItem> list;
        synchronized (lock) {
          list = new ArrayList<>(originalValues);
        }
        results.values = list;
        results.count = list.size();
      } else {
        String prefixString = prefix.toString().toLowerCase();

        ArrayList<CountryListItem> values;
        synchronized (lock) {
          values = new ArrayList<>(originalValues);
        }

        final int count = values.size();
        ArrayList<CountryListItem> newValues = new ArrayList<>();

        for (int i = 0; i < count; i++) {

          CountryListItem item = values.get(i);
          String valueText = item.getCountryName().toLowerCase();


          // Matches anywhere in the name, not only at the start, and ignores case: typing "ia"
          // keeps both India and Austria.
          if (valueText.contains(prefixString)) {

            newValues.add(item);


          }
        }
        results.values = newValues;
        results.count = newValues.size();

      }
      return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
      //noinspection unchecked
      itemList = (List<CountryListItem>) results.values;
      notifyDataSetChanged();
    }
  }

  class ViewHolder
  {
    TextView countryNameView;
  }
}
