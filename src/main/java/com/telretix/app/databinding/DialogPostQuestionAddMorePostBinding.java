/*
 * Binds the dialog_post_question_add_more_post layout: a LinearLayout root with four ImageViews
 * and three LinearLayouts, all required. The inflate methods create the tree and pass it to bind,
 * and bind can also wrap a tree built elsewhere. bind searches the root for each ID in a fixed
 * order, throws an exception naming the first one not found, and otherwise returns a binding whose
 * fields all refer to views under that root.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

/**
 * A view binding class for the view dialog_post_question_add_more_post.xml.
 * Use {@link DialogPostQuestionAddMorePostBinding#inflate(LayoutInflater)} to inflate the binding for the xml file.
 * To bind to existing views, use {@link DialogPostQuestionAddMorePostBinding#bind(View)} method.
 */
public final class DialogPostQuestionAddMorePostBinding implements ViewBinding {
    /**
     * Returned by getRoot. The cast to LinearLayout happens in bind when the binding is
     * constructed, so a root of another type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivArrow1;

    @NonNull
    public final ImageView ivAskADoubt;

    @NonNull
    public final ImageView ivAskDoubtArrow1;

    @NonNull
    public final ImageView ivPostQuestionArrow1;

    /**
     * The three LinearLayout fields are typed as containers, not as clickable widgets. The cast in
     * bind needs the layout to declare LinearLayout, or a subclass of it, under these IDs.
     */
    @NonNull
    public final LinearLayout llMcqAddPost;

    @NonNull
    public final LinearLayout llMrqAddPost;

    @NonNull
    public final LinearLayout llTrueFalseAddPost;

    /**
     * Private, so instances exist only after bind has found all seven views. The fields are final
     * and never reassigned.
     */
    private DialogPostQuestionAddMorePostBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivArrow1,
            @NonNull ImageView ivAskADoubt,
            @NonNull ImageView ivAskDoubtArrow1,
            @NonNull ImageView ivPostQuestionArrow1,
            @NonNull LinearLayout llMcqAddPost,
            @NonNull LinearLayout llMrqAddPost,
            @NonNull LinearLayout llTrueFalseAddPost
    ) {
        this.rootView = rootView;
        this.ivArrow1 = ivArrow1;
        this.ivAskADoubt = ivAskADoubt;
        this.ivAskDoubtArrow1 = ivAskDoubtArrow1;
        this.ivPostQuestionArrow1 = ivPostQuestionArrow1;
        this.llMcqAddPost = llMcqAddPost;
        this.llMrqAddPost = llMrqAddPost;
        this.llTrueFalseAddPost = llTrueFalseAddPost;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPostQuestionAddMorePostBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root's XML layout_ attributes have no container to
        // build params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPostQuestionAddMorePostBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false, so the returned view is the layout root, which is what bind
        // expects. Attaching is done by the explicit addView below, which requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_post_question_add_more_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPostQuestionAddMorePostBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that, after a break, the code below can name the view
        // that was missing. When several are missing, the one checked first wins: with both
        // iv_arrow1 and ll_mrq_add_post absent, the message names iv_arrow1.
        missingId: {
            id = R.id.iv_arrow1;
            ImageView ivArrow1 = (ImageView) rootView.findViewById(id);
            if (ivArrow1 == null) {
                break missingId;
            }

            id = R.id.iv_ask_a_doubt;
            ImageView ivAskADoubt = (ImageView) rootView.findViewById(id);
            if (ivAskADoubt == null) {
                break missingId;
            }

            id = R.id.iv_ask_doubt_arrow1;
            ImageView ivAskDoubtArrow1 = (ImageView) rootView.findViewById(id);
            if (ivAskDoubtArrow1 == null) {
                break missingId;
            }

            id = R.id.iv_post_question_arrow1;
            ImageView ivPostQuestionArrow1 = (ImageView) rootView.findViewById(id);
            if (ivPostQuestionArrow1 == null) {
                break missingId;
            }

            // The resource ID ll_mcq__add_post has a double underscore, while the field is
            // llMcqAddPost. Renaming the XML ID changes the R.id constant, and this line must use
            // the new name to compile.
            id = R.id.ll_mcq__add_post;
            LinearLayout llMcqAddPost = (LinearLayout) rootView.findViewById(id);
            if (llMcqAddPost == null) {
                break missingId;
            }

            id = R.id.ll_mrq_add_post;
            LinearLayout llMrqAddPost = (LinearLayout) rootView.findViewById(id);
            if (llMrqAddPost == null) {
                break missingId;
            }

            id = R.id.ll_true_false_add_post;
            LinearLayout llTrueFalseAddPost = (LinearLayout) rootView.findViewById(id);
            if (llTrueFalseAddPost == null) {
                break missingId;
            }

            // Arguments must follow the constructor's order. The four ImageViews share a type, as
            // do the three LinearLayouts, so a swap would compile and put a different view in the
            // field.
            return new DialogPostQuestionAddMorePostBinding((LinearLayout) rootView, ivArrow1,
                    ivAskADoubt, ivAskDoubtArrow1, ivPostQuestionArrow1, llMcqAddPost, llMrqAddPost,
                    llTrueFalseAddPost);
        }
        // Maps the numeric ID to its resource name for the exception text, e.g. a missing
        // iv_ask_a_doubt gives a message ending in id/iv_ask_a_doubt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
