/*
 * Builds the tutor dashboard from a fixed list of five sections, each with its own container
 * inside sections_container and a fragment placed into it. onViewCreated lists COURSE, QUIZ,
 * YOUTUBE, MOCK and EBOOK in that order, and prepareSection maps each name to a fragment class and
 * a fixed view id. Each container is added to the layout before its fragment transaction, so a
 * view with that id exists when the transaction runs. Transactions use the host activity's
 * fragment manager, not this fragment's child manager.
 */
package com.telretix.app.Teacher.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.telretix.app.R;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.utils.SectionItem;

import java.util.ArrayList;
import java.util.List;

public class TutorBaseFragment extends Fragment{

    private LinearLayout mParentContainer;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_dashboard, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mParentContainer = view.findViewById(R.id.sections_container);

        List<SectionItem> data = new ArrayList<>();
        data.add(new SectionItem("COURSE", true));
        // Only logs the remote preference; the section list does not depend on it.
        Log.d("remote", "onCreate: "+ RemoteConfig.getPreference());
        data.add(new SectionItem("QUIZ", true));
        data.add(new SectionItem("YOUTUBE", true));
        data.add(new SectionItem("MOCK", true));
        data.add(new SectionItem("EBOOK", true));

        prepareHomeSections(data);
    }

    /**
     * With a null parent the root layout's layout_ attributes are dropped, and addView gives the
     * view default parameters for the container. The id set here is the one the fragment
     * transaction replaces into.
     */
    private View inflateSectionContainer(String sectionName, int viewId)
    {
        final View view = getLayoutInflater().inflate(R.layout.home_dashboard_section, null);
        view.setId(viewId);
        view.setTag(sectionName);
        mParentContainer.addView(view);
        return view;
    }

    /**
     * Skips the transaction when no fragment was chosen, the id is 0, or the fragment has no
     * activity. commitAllowingStateLoss lets the commit run after state is saved, at the risk that
     * it is not restored.
     */
    public void replaceFragment(Fragment frag, int parentId)
    {
        if (frag != null && parentId != 0 && getActivity() != null)
        {
            FragmentManager manager = getActivity().getSupportFragmentManager();
            manager.beginTransaction().replace(parentId,frag).commitAllowingStateLoss();
        }
    }
    /**
     * based on the sections provided in 'sections' array, based on the name the view is inflated
     */
    public void prepareHomeSections(List<SectionItem> sections){

        for (SectionItem sectionItem : sections) {
            prepareSection(sectionItem);
        }
    }
    /**
     * Inflates a container for the given section and places the matching fragment in it.
     *
     * @param homeSection - the section whose name selects the fragment and container id
     */
    private void prepareSection(SectionItem homeSection)
    {
        Fragment frag = null;
        int parentId = 0;

        // Example: QUIZ gets QuizFragment in container 4444. An unknown name leaves frag null and
        // parentId 0, so its container is still added with id 0 but no fragment is placed.
        switch (homeSection.getSectionName()) {
            case "COURSE":
                frag = new CourseFragment();
                parentId = 1111;
                break;
            case "QUIZ":
                frag = new QuizFragment();
                parentId = 4444;
                break;
            case "EBOOK":
                frag = new EbookFragment();
                parentId = 2222;
                break;
            case "YOUTUBE":
                frag = new YoutubeFragment();
                parentId = 5555;
                break;
            case "MOCK":
                frag = new MockFragment();
                parentId = 3333;
                break;
        }

        // The container must be in the hierarchy before replace looks up parentId, which is why
        // inflation comes first.
        inflateSectionContainer(homeSection.getSectionName(),parentId);
        replaceFragment(frag, parentId);

    }
}
