/*
 * Gives its subclasses one helper, showTabs, which an onCreate calls after inflating its binding.
 * The helper sets the content view, makes the toolbar the action bar with a back arrow that
 * finishes, and ties a pager built from parallel fragment and title arrays to the tab strip.
 */
package dornenix.com.primeispat.Activities;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import dornenix.com.primeispat.R;

/** Base of the tabbed list screens: a toolbar with a back arrow over tabs and their pages. */
public abstract class TabsActivity extends AppCompatActivity {

    protected void showTabs(View root, Toolbar toolbar, String title, ViewPager viewPager, TabLayout tabs,
                            Fragment[] fragments, String[] titles) {
        // Sets the content view itself, so a subclass passes its root here instead of calling
        // setContentView.
        setContentView(root);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black2_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter uses the activity's fragment manager. setupWithViewPager then makes one tab
        // per page, labelled from getPageTitle.
        viewPager.setAdapter(new TabsPagerAdapter(getSupportFragmentManager(), fragments, titles));
        tabs.setupWithViewPager(viewPager);
    }

    /** Pager adapter over a fixed set of fragments and their tab titles. */
    private static class TabsPagerAdapter extends FragmentPagerAdapter {
        private final Fragment[] fragments;
        private final String[] titles;

        TabsPagerAdapter(FragmentManager fm, Fragment[] fragments, String[] titles) {
            // With this behavior only the page on screen reaches the resumed state. Pages beside
            // it stop at started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
            this.titles = titles;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // titles must hold at least as many entries as fragments, or this index throws.
            return titles[position];
        }
    }
}
