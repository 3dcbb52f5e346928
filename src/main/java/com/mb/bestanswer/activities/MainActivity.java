/*
 * Hosts the main tabbed screen. initViews takes the tab list from the data extra or, when that is
 * absent, fetches it. setupTabs then turns each entry's page class into a fragment and wires a
 * non-swipeable ViewPager2 to a TabLayout with server-supplied icons. It also selects the first
 * tab and starts the version check. Separately, the activity listens on EventBus for String
 * commands, calls toggleBgm on the first page in onPause and onResume, and can show a one-time
 * welcome dialog on resume.
 */
package com.mb.bestanswer.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.mb.bestanswer.R;
import com.mb.bestanswer.activities.base.BaseActivity;
import com.mb.bestanswer.adapter.ViewPagerAdapter;
import com.mb.bestanswer.databinding.ActivityMainBinding;
import com.mb.bestanswer.fragments.AnswerFragment;
import com.mb.bestanswer.fragments.FindFragment;
import com.mb.bestanswer.fragments.MineFragment;
import com.mb.bestanswer.fragments.base.BaseFragment;
import com.mb.bestanswer.network.response.TabResponse;
import com.mb.bestanswer.network.response.VersionResponse;
import com.mb.bestanswer.utils.ImageLoader;
import com.mb.bestanswer.utils.SpfUtils;
import com.mb.bestanswer.utils.ToolUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.RequestHelper;
import unnamed.ResponseCallback;
import unnamed.UpdateDialog;
import unnamed.WelcomeDialog;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity {
    public ActivityMainBinding binding;
    public ViewPagerAdapter pagerAdapter;
    /**
     * Filled only by setupTabs, in tab order, and then handed to the ViewPagerAdapter.
     */
    public List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Comes either as a Serializable extra from the launching activity or from
     * RequestHelper.getTabs; setupTabs and the tab listeners index into it by tab position.
     */
    public List<TabResponse> tabs;

    @Override
    public View getContentView() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Unchecked cast: the extra must be a serialized List of TabResponse. When the extra is
        // missing, tabs stay null until getTabs succeeds, and setupTabs runs only from these two
        // branches.
        tabs = (List<TabResponse>) getIntent().getSerializableExtra("data");
        if (tabs == null) {
            RequestHelper.getTabs(new ResponseCallback<List<TabResponse>>() {
                @Override
                public void onSuccess(List<TabResponse> data, String message) {
                    tabs = data;
                    setupTabs();
                }

                @Override
                public void onFailure(List<TabResponse> data, String message, int code) {

                }
            });
        } else {
            setupTabs();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * @description : 检查版本升级
     */
    public final void checkVersion() {
        RequestHelper.getVersion(new ResponseCallback<VersionResponse>() {
            @Override
            public void onSuccess(VersionResponse data, String message) {
                // Any difference between the server version string and
                // ToolUtils.getVersion(false), whether older or newer, opens the update dialog; a
                // null response does nothing.
                if (data != null && !data.getVersion().equals(ToolUtils.getVersion(false))) {
                    new UpdateDialog(MainActivity.this, data).show();
                }
            }

            @Override
            public void onFailure(VersionResponse data, String message, int code) {

            }
        });
    }

    public final void setupTabs() {
        // Page classes index, task and mine map to AnswerFragment, FindFragment and MineFragment;
        // any other value adds no fragment.
        for (TabResponse item : tabs) {
            switch (item.getPageClass()) {
                case "index":
                    fragments.add(new AnswerFragment());
                    break;
                case "task":
                    fragments.add(new FindFragment());
                    break;
                case "mine":
                    fragments.add(new MineFragment());
                    break;
            }
        }
        // With swiping off, pages change only through tab taps or setCurrentItem.
        binding.viewPager.setUserInputEnabled(false);//禁用滑动
        pagerAdapter = new ViewPagerAdapter(this, fragments);
        binding.viewPager.setAdapter(pagerAdapter);

        // The third argument, autoRefresh set to true, makes the mediator rebuild the tabs when
        // the adapter's data changes.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setCustomView(R.layout.tab_item);
                View tabItem = tab.getCustomView();
                Objects.requireNonNull(tabItem);
                ImageView iconView = tabItem.findViewById(R.id.iv_icon);
                // Position 0 starts with getIcond, the same icon onTabSelected sets, and the others
                // start with getIcon as in onTabUnselected. This keeps the first draw consistent with
                // the selection made below.
                ImageLoader.loadImage(position == 0 ? tabs.get(position).getIcond() : tabs.get(position).getIcon(), iconView);
            }
        }).attach();
        // A selected tab shows getIcond and an unselected one shows getIcon; both look up tabs by
        // the tab's position.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View tabItem = tab.getCustomView();
                Objects.requireNonNull(tabItem);
                ImageView iconView = tabItem.findViewById(R.id.iv_icon);
                ImageLoader.loadImage(tabs.get(tab.getPosition()).getIcond(), iconView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabItem = tab.getCustomView();
                Objects.requireNonNull(tabItem);
                ImageView iconView = tabItem.findViewById(R.id.iv_icon);
                ImageLoader.loadImage(tabs.get(tab.getPosition()).getIcon(), iconView);
            }
        });
        //TabLayout选中第一项
        TabLayout.Tab firstTab = binding.tabLayout.getTabAt(0);
        binding.tabLayout.selectTab(firstTab);
        // checkVersion is called only from here, so the update check waits until the tab list is
        // available.
        checkVersion();//检查升级
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // pagerAdapter is set only in setupTabs, so before the tabs load, neither onPause nor
        // onResume touches page 0. The cast requires position 0 to be an AnswerFragment, which
        // holds when the first tab's page class is index.
        if (pagerAdapter != null) {
            AnswerFragment answerFragment = (AnswerFragment) pagerAdapter.createFragment(0);
            answerFragment.toggleBgm(2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pagerAdapter != null) {
            AnswerFragment answerFragment = (AnswerFragment) pagerAdapter.createFragment(0);
            answerFragment.toggleBgm(1);
        }
        int isAd = SpfUtils.getInt("IS_AD");
        boolean showFirst = SpfUtils.getBoolean("SHOW_FIRST");
        String token = SpfUtils.getString("Token");
        // The dialog appears at most once: SHOW_FIRST is saved as true after showing it. It also
        // requires IS_AD equal to 1 and a non-empty Token, which LogoutActivity empties.
        if (isAd == 1 && showFirst == false && !TextUtils.isEmpty(token)) {
            new WelcomeDialog(this).show();
            SpfUtils.putBoolean("SHOW_FIRST", true);
        }
    }

    /**
     * @description : 底部tab设置
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setTab(String data) {
        // Every String posted on EventBus arrives here: Home_tab returns to page 0, login opens
        // LoginActivity, and other values such as Home_refresh match neither branch.
        if (data.equals("Home_tab")) {
            binding.viewPager.setCurrentItem(0);
        } else if (data.equals("login")) {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }
}
