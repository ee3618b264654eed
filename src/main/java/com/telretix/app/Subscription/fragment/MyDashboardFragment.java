/*
 * Builds a logged-in user's dashboard by stacking child section fragments into one vertical
 * container, one section at a time. A new section is added only after the previous one reports
 * through onLoaded, which picks the next section from the reporting tag. The order is courses,
 * live classes, mock tests, ebooks, quizzes and transactions, then followed educators and
 * institutes when isEduStoreApp is true. If every section reports empty, an empty view is added at
 * the end.
 */
package com.telretix.app.Subscription.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.mycourse.fragment.MyCoursesFragment;
import com.telretix.app.utils.SectionItem;

import java.util.ArrayList;
import java.util.List;

public class MyDashboardFragment extends Fragment implements LoadedBaseInterface {

    /**
     * The course section sets isEmpty directly. Any later section reporting content lowers it to
     * false, and nothing raises it again within the chain.
     */
    private boolean isEmpty=false,isUserLogin;
    private List<SectionItem> homeSections;
    private LinearLayout mParentContainer;
    private SwipeRefreshLayout swipe_to_refresh;
    /**
     * True from the start of a section chain until its last section reports; the refresh listener
     * does nothing while it is set.
     */
    private boolean mIsRequestSent=false;
    public static final String Tag_educator="educator";
    public static final String Tag_institute="institute";
    public static final String Tag_Course="course";
    public static final String Tag_Mocktest="mocktest";
    public static final String Tag_My_Quiz="my_quiz";
    public static final String Tag_ebook="Tag_ebook";

    public static final String Tag_Live_Classes="live_classes";
    public static final String Tag_Transaction="transaction";

    /**
     * Static, so it is shared by every instance. It is reset on view creation and refresh and set
     * once the last section has reported.
     */
    public static boolean isLoadedAll;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read once per view creation. homeSections is created only when this is true, and the
        // refresh handler requires it too.
        isUserLogin= PathshalaApplication.getInstance().isUserLoggedIn();
        return inflater.inflate(R.layout.fragment_home_dashboard, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isLoadedAll=false;
        mParentContainer=view.findViewById(R.id.sections_container);
        swipe_to_refresh=view.findViewById(R.id.swipe_to_refresh);
        swipe_to_refresh.setOnRefreshListener(() -> {

            swipe_to_refresh.setRefreshing(false);
            // A refresh clears the recorded sections and all section views, then restarts the
            // chain from the course section in an empty container.
            if(isUserLogin&&!mIsRequestSent){
                isLoadedAll=false;
                homeSections.clear();
                mParentContainer.removeAllViews();
                if(!mIsRequestSent){
                    mIsRequestSent=true;
                    homeSections.add(new SectionItem("STUDENT", true));
                    prepareHomeSections(homeSections);
                }
            }
        });
        if(isUserLogin){
            homeSections=new ArrayList<>();
            mIsRequestSent=true;
                homeSections.add(new SectionItem("STUDENT", true));
            prepareHomeSections(homeSections);
        }
    }

    /**
     * The wrapper takes the section's container id so the following replaceFragment call can find
     * it. Because wrappers are appended, their on-screen order follows the order in which sections
     * are prepared.
     */
    private void inflateSectionContainer(String sectionName,int fragmentContainerId){

        try {
            View sectionContainer=getLayoutInflater().inflate(R.layout.home_dashboard_section,null);
            //so that we can retrieve this id for this section and can populate it with the fragment item
            sectionContainer.setId(fragmentContainerId);
            sectionContainer.setTag(sectionName);
            mParentContainer.addView(sectionContainer);
        } catch (Exception e) {

        }

    }

    /**
     * This uses the child fragment manager, so each container id must be unique within this
     * fragment's view.
     */
    public void replaceFragment(Fragment fragment,int fragmentId) {
        try {
            if (fragment != null && fragmentId != 0 && getActivity() != null) {
                FragmentManager fragmentManager = getChildFragmentManager();
                // commitAllowingStateLoss lets the replace go through when it is called from a
                // network callback after the activity has saved its state, where commit would
                // throw.
                fragmentManager.beginTransaction()
                        .replace(fragmentId, fragment)
                        .commitAllowingStateLoss();
            }
        } catch (Exception e) {

        }
    }

    /**
     * At start this list holds only the STUDENT entry; onLoaded adds the remaining sections one at
     * a time.
     */
    public void prepareHomeSections(List<SectionItem> sections) {
        for(SectionItem section:sections){
            prepareSection(section);
        }
    }

    private void prepareSection(SectionItem section) {
        try {
            Fragment fragment = null;
            int section_container_id=0;
            // Each name maps to a child fragment and its fixed container id, and each child gets
            // this fragment as its listener. Any other name leaves fragment null and the id 0,
            // which replaceFragment ignores.
            switch (section.getSectionName()) {
                case "STUDENT":
                    fragment = new MyCoursesFragment(this);
                    section_container_id=R.id.my_subscribed_courses;
                    break;
                case "sub_ebook":
                    fragment = new MyEbookSubscriptionFragment(this);
                    section_container_id=R.id.my_subscribed_ebooks;
                    break;
                case "MOCKTEST":
                    fragment = new MyMockTestFragment(this);
                    section_container_id=R.id.my_subscribed_mocks;
                    break;
                case "sub_live_classes":
                    fragment = new MyLiveClassesFragment(this);
                    section_container_id=R.id.my_subscribed_classes;
                    break;
                case "QUIZ":
                    fragment = new MyQuizFragment(this);
                    section_container_id=R.id.my_quiz_sessions;
                    break;
                case "COMBO":
                    fragment = new MyTransactionFragment(this);
                    section_container_id=R.id.my_transaction_hist;
                    break;
                case "educator_followed":
                    fragment = new EducatorUnfollowFragment(this);
                    section_container_id=R.id.my_educator_follower;
                break;
                case "institute_followed":
                    fragment = new InstituteUnfollowFragment(this);
                    section_container_id=R.id.my_institute_follower;
                    break;

            }
            try {
                if(section.getSectionName()!=null){
                        inflateSectionContainer(section.getSectionName(),section_container_id);
                        replaceFragment(fragment,section_container_id);
                    }
            }catch (NullPointerException arex){

            }

        } catch (Exception e) {

        }

    }


    /**
     * Appended after every section wrapper, so it appears below all sections.
     */
    private void inflate_emptyView() {

        View empty= LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_view,null);
        mParentContainer.addView(empty);

    }

    @Override
    public void onLoaded(boolean isEmpty,String TAG) {
        try {
            switch (TAG){
                case Tag_Course:
                    mIsRequestSent=true;
                    this.isEmpty =isEmpty;
                    SectionItem liveClass = new SectionItem("sub_live_classes", true);
                    homeSections.add(liveClass);
                    prepareSection(liveClass);
                    break;
                case Tag_Live_Classes:
                    mIsRequestSent=true;
                    if(this.isEmpty)
                    this.isEmpty =isEmpty;
                    SectionItem mocktest = new SectionItem("MOCKTEST", true);
                    homeSections.add(mocktest);
                    prepareSection(mocktest);
                    break;
                case Tag_Mocktest:
                    mIsRequestSent=true;
                    if(this.isEmpty)
                    this.isEmpty =isEmpty;
                    SectionItem ebook = new SectionItem("sub_ebook", true);
                    homeSections.add(ebook);
                    prepareSection(ebook);
                    break;
                case Tag_ebook:
                    mIsRequestSent=true;
                    if(this.isEmpty)
                    this.isEmpty =isEmpty;
                    SectionItem quiz = new SectionItem("QUIZ", true);
                    homeSections.add(quiz);
                    prepareSection(quiz);
                    break;
                case Tag_My_Quiz:
                    mIsRequestSent=true;
                    if(this.isEmpty)
                    this.isEmpty =isEmpty;
                    SectionItem transaction = new SectionItem("COMBO", true);
                    homeSections.add(transaction);
                    prepareSection(transaction);
                    break;
                case Tag_Transaction:
                    mIsRequestSent=true;
                    if(this.isEmpty)
                        this.isEmpty =isEmpty;
                    // When isEduStoreApp is true, the chain continues into followed educators and
                    // institutes instead of ending here.
                    if(PathshalaApplication.getInstance().isEduStoreApp()) {
                            SectionItem educator = new SectionItem("educator_followed", true);
                            homeSections.add(educator);
                            prepareSection(educator);
                    }else {
                        mIsRequestSent=false;
                        isLoadedAll=true;
                        if(this.isEmpty)
                            inflate_emptyView();
                    }
                break;
                // Unlike the other cases, this one does not touch mIsRequestSent; the institute
                // case that ends the chain clears it.
                case Tag_educator:
                    if(this.isEmpty)
                    this.isEmpty =isEmpty;
                    if(PathshalaApplication.getInstance().isEduStoreApp()) {
                        SectionItem institute = new SectionItem("institute_followed", true);
                        homeSections.add(institute);
                        prepareSection(institute);
                    }
                break;
                case Tag_institute:
                    // Last section of the longer chain: refresh is allowed again, and the empty
                    // view is added if no section had content.
                    mIsRequestSent=false;
                    if(this.isEmpty)
                    this.isEmpty =isEmpty;
                    if(this.isEmpty)
                    inflate_emptyView();
                    isLoadedAll=true;
                break;
            }

        }catch (Exception e){

        }
    }
}
