/*
 * Builds the "my course" dashboard for a logged-in user as a vertical stack of sections. Each
 * SectionItem gets a container view with a fixed id, and the matching fragment is placed into it
 * through the child fragment manager. The login state is read in onCreateView and used in
 * onViewCreated. A logged-out user gets the bare layout with no sections.
 */
package com.telretix.app.mycourse.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telretix.app.R;
import com.telretix.app.Subscription.fragment.LoadedBaseInterface;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.utils.SectionItem;

import java.util.ArrayList;
import java.util.List;

public class MyCourseDashboardFragment extends Fragment implements LoadedBaseInterface{

    private LinearLayout mParentContainer;
    private boolean isUserLogin;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isUserLogin = PathshalaApplication.getInstance().isUserLoggedIn();
        return inflater.inflate(R.layout.fragment_home_dashboard, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // USERDATA is handled by prepareSection but is not added here, so only three sections are
        // built, in this order.
        if(isUserLogin){
            mParentContainer = view.findViewById(R.id.sections_container);

            List<SectionItem> sectionItems = new ArrayList<>();
            sectionItems.add(new SectionItem(HOME_SECTION_NAME.STUDENT.name(), true));
            sectionItems.add(new SectionItem(HOME_SECTION_NAME.SINGLE.name(), true));
            sectionItems.add(new SectionItem(HOME_SECTION_NAME.COMBO.name(), true));
            prepareHomeSections(sectionItems);
        }
    }

    /**
     * This method is used to create frame for that passed section
     */
    private View inflateSectionContainer(String sectionName, int viewId) {
        // Because there is no parent at inflation, the layout's root layout attributes are
        // dropped, and addView gives the view default parameters.
        View view = getLayoutInflater().inflate(R.layout.home_dashboard_section, null);
        // The child fragment manager finds the container by this id, so each section needs its own
        // id.
        view.setId(viewId);
        view.setTag(sectionName);
        mParentContainer.addView(view);
        return view;
    }

    public void replaceFragment(Fragment fragment, int sectionId) {
        // Skips unmatched sections (null fragment, id 0) and a fragment that is no longer attached
        // to an activity.
        if (fragment != null && sectionId != 0 && getActivity() != null) {
            // Allowing state loss lets the commit run after state is saved without throwing, but
            // the change may not survive a restore.
            getChildFragmentManager().beginTransaction().replace(sectionId, fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onLoaded(boolean isSuccess, String msg) {

    }

    /**
     * Sections are added to the container in list order.
     */
    public void prepareHomeSections(List<SectionItem> homeSectionList) {
        for (SectionItem section : homeSectionList) {
            prepareSection(section);
        }
    }

    /**
     * Creates the container for the given section and attaches its fragment
     *
     * @param sectionItem section to prepare
     */
    private void prepareSection(SectionItem sectionItem) {

        int sectionId = 0;
        Fragment fragment = null;
        // Matches the name() strings of HOME_SECTION_NAME; an unknown name leaves the fragment
        // null and the id 0.
        switch (sectionItem.getSectionName()) {

            case "USERDATA":
                fragment = new MyCourseDataFragment();
                sectionId = HOME_SECTION_ID.USERDATA.getValue();
                break;

            case "STUDENT":
                fragment = new MyCoursesFragment();
                sectionId = HOME_SECTION_ID.STUDENT.getValue();
                break;

            case "SINGLE":
                fragment = new MyCourseSingleAdFragment();
                sectionId = HOME_SECTION_ID.SINGLE.getValue();
                break;

            case "COMBO":
                fragment = new MyCourseComboAdFragment();
                sectionId = HOME_SECTION_ID.COMBO.getValue();
                break;

        }
        // The container must be in the hierarchy before replace, or the transaction cannot find
        // the id.
        inflateSectionContainer(sectionItem.getSectionName(), sectionId);
        replaceFragment(fragment, sectionId);
    }

    private enum HOME_SECTION_NAME {

        USERDATA,
        STUDENT,

        SINGLE,
        COMBO
    }

    /**
     * Fixed view ids given to the section containers through setId, one per section.
     */
    private enum HOME_SECTION_ID {
        USERDATA(117),
        STUDENT(118),
        SINGLE(119),
        COMBO(120);

        private int value;

        HOME_SECTION_ID(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
