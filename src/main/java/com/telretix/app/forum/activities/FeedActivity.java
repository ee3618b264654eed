/*
 * Runs the forum's four tabs in one pager. onCreate reads the notification extras and uses them to
 * choose which feed and group fragments to build, and whether the groups tab opens first. The tab
 * fragments call back through refresh(), and it passes a changed category on to the tabs that
 * already have a view. onImageTap records the tapped thumbnail and shows the zoomed copy.
 * onBackPressed uses that thumbnail to zoom back out before it leaves the screen. Activity results
 * are all forwarded to the groups fragment.
 */
package com.telretix.app.forum.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.telretix.app.R;
import com.telretix.app.databinding.ActivityFeedBinding;
import com.telretix.app.forum.Groups.GroupFragment;
import com.telretix.app.forum.adapters.TabNavigationAdapter;
import com.telretix.app.forum.fragments.FeedBaseFragment;
import com.telretix.app.forum.fragments.FeedTabFragment;
import com.telretix.app.forum.fragments.MyPostTabFragment;
import com.telretix.app.forum.model.RefreshListerner;
import com.telretix.app.ui.activity.BaseActivity;
import com.telretix.app.utils.ImageChooser_Crop;
import com.telretix.app.utils.ImageUtil;
import com.telretix.app.utils.PathshalaConstants;

/**
 * The forum, the bottom navigation's community tab: the feed, the groups, the user's own posts and
 * their bookmarks. A notification opens it at a post (post_id) or, with is_group, at the groups
 * tab and a group's post (group_id). When the category is changed in one tab the others take it
 * over. A tapped post image is shown zoomed over the screen until back is pressed.
 */
public class FeedActivity extends BaseActivity implements RefreshListerner {
    /**
     * Page index of the groups tab. It is 1 because groupFragment is the second fragment added to
     * the adapter. If the add order changes, this value must change with it.
     */
    private static final int GROUP_TAB = 1;

    /**
     * Public field created in onCreate, so it is null before that runs.
     */
    public ImageChooser_Crop imageChooser_crop;
    private ActivityFeedBinding binding;
    private FeedTabFragment feedFragment;
    private GroupFragment groupFragment;
    private MyPostTabFragment myPostFragment;
    private FeedTabFragment bookmarkFragment;
    /**
     * The thumbnail last passed to onImageTap, kept so that back can shrink the zoomed image into
     * it. It stays null until the first tap, and onBackPressed checks for that.
     */
    private ImageView zoomedThumb;

    @Override
    public int getContentViewId() {
        return R.layout.activity_feed;
    }

    @Override
    public String getCurrentActivity() {
        return "FORUM";
    }

    @Override
    public int getNavigationMenuItemId() {
        return R.id.navigation_forum;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the first child of page_content instead of inflating a layout, so the content must
        // already be placed there by super.onCreate.
        binding = ActivityFeedBinding.bind(((ViewGroup) findViewById(R.id.page_content)).getChildAt(0));
        imageChooser_crop = new ImageChooser_Crop(this);
        // The zoomed-image overlay starts hidden. onBackPressed treats a visible overlay as "an
        // image is zoomed".
        binding.expanded.setVisibility(View.GONE);

        boolean isGroup = getIntent().getBooleanExtra("is_group", false);
        String postId = getIntent().getStringExtra("post_id");
        String groupId = getIntent().getStringExtra("group_id");

        feedFragment = new FeedTabFragment(this, PathshalaConstants.FeedScreenType.FEED_SCREEN);
        // Only a plain feed post goes to the feed tab. parseLong throws on an id that is not
        // numeric.
        if (!isGroup && postId != null) {
            feedFragment.setNotificationData(Long.parseLong(postId), true);
        }
        // Example: is_group with post_id "42" and group_id "7" opens post 42 in group 7. is_group
        // with only group_id "7" opens group 7. is_group without group_id takes the plain
        // constructor and ignores post_id. The ids are parsed as int here.
        if (isGroup && postId != null && groupId != null) {
            groupFragment = new GroupFragment(this, this, Integer.parseInt(postId), Integer.parseInt(groupId));
        } else if (isGroup && groupId != null) {
            groupFragment = new GroupFragment(this, this, Integer.parseInt(groupId));
        } else {
            groupFragment = new GroupFragment(this, this);
        }
        myPostFragment = new MyPostTabFragment(this);
        // My posts are loaded by their host, once the tab's view exists.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle savedInstanceState) {
                if (f == myPostFragment) {
                    myPostFragment.refreshMethod();
                }
            }
        }, false);
        bookmarkFragment = new FeedTabFragment(this, PathshalaConstants.FeedScreenType.BOOK_MARK);

        TabNavigationAdapter adapter = new TabNavigationAdapter(getSupportFragmentManager());
        adapter.addFragment(feedFragment, "Feed");
        adapter.addFragment(groupFragment, "Groups");
        adapter.addFragment(myPostFragment, "My Posts");
        adapter.addFragment(bookmarkFragment, "Saved");
        // With four pages, a limit of 3 keeps every other tab alive from any position. That lets
        // refresh() usually find their views.
        binding.pager.setOffscreenPageLimit(3);
        binding.pager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.pager);
        // Set after setupWithViewPager, so the tab strip also shows the groups tab as selected.
        if (isGroup) {
            binding.pager.setCurrentItem(GROUP_TAB);
        }
    }


    /**
     * The category was changed in the feed, my posts, groups or bookmarks tab; the other tabs
     * reload with it.
     */
    @Override
    public void refresh(boolean isFeed, boolean isMyPost, boolean isGroup, boolean isBookmark) {
        // A true flag marks the tab where the change was made, and that tab is skipped. Example:
        // refresh(true, false, false, false) reloads my posts, groups and saved. A tab with no
        // view yet is skipped and does not get the change from here.
        if (!isFeed) {
            refreshPreference(feedFragment);
        }
        if (!isMyPost) {
            refreshPreference(myPostFragment);
        }
        // GroupFragment is not a FeedBaseFragment, so its view check is done inline.
        if (!isGroup && groupFragment.getView() != null) {
            groupFragment.refreshPreference();
        }
        if (!isBookmark) {
            refreshPreference(bookmarkFragment);
        }
    }

    private void refreshPreference(FeedBaseFragment fragment) {
        if (fragment.getView() != null) {
            fragment.refreshPreference();
        }
    }

    public void onImageTap(ImageView imageView, String imageUrl) {
        zoomedThumb = imageView;
        ImageUtil.zoomImageFromThumb(binding.clContainer, imageView, binding.expanded, imageUrl);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to groupFragment whatever the request code. groupFragment is always
        // assigned in onCreate.
        groupFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back first closes a zoomed image. Only when none is shown does it leave the screen.
        if (binding.expanded.getVisibility() == View.VISIBLE && zoomedThumb != null) {
            ImageUtil.zoomOut(zoomedThumb, binding.expanded);
        } else {
            super.onBackPressed();
        }
    }
}
