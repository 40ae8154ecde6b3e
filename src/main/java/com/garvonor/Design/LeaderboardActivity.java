/*
 * Shows the easy, medium and hard leaderboards as three tabs over a ViewPager, with an up button
 * that closes the screen.
 */
package com.garvonor.Design;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garvonor.Fragment.EasyFragment;
import com.garvonor.Fragment.HardFragment;
import com.garvonor.Fragment.MediumFragment;
import com.garvonor.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Hosts the three leaderboard fragments as the tabs Easy, Medium and Hard.
 */
public class LeaderboardActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaderboard);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Pages and titles are parallel arrays: position 0 is the easy fragment with the easy
        // label, and so on, so both must keep the same length and order.
        Fragment[] pages = {new EasyFragment(), new MediumFragment(), new HardFragment()};
        int[] titles = {R.string.lbl_easy, R.string.lbl_medium, R.string.lbl_hard};
        // FragmentPagerAdapter calls getItem only for positions the fragment manager does not
        // already hold; the tabs take their labels from getPageTitle once the TabLayout is bound
        // to this pager below.
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow arrives as android.R.id.home; finishing returns to the previous
        // screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
