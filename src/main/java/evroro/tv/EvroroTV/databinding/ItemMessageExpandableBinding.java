/*
 * Binds the item_message_expandable layout, a CardView root holding action and delete buttons,
 * arrow and content images, a button row, a RelativeLayout container and date, full-message and
 * title text. The two inflate overloads create the view tree and hand it to bind, which fetches
 * eight children by id in a fixed order and aborts on the first one missing. messageContainer is
 * not looked up but taken from the root itself, so it and getRoot refer to the same CardView.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class ItemMessageExpandableBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button btnAction;

    @NonNull
    public final Button btnDelete;

    @NonNull
    public final AppCompatImageView imgArrow;

    @NonNull
    public final AppCompatImageView imgMessageContent;

    @NonNull
    public final LinearLayout llButtonContainer;

    @NonNull
    public final CardView messageContainer;

    @NonNull
    public final RelativeLayout messageRootContainer;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvFullMessage;

    @NonNull
    public final TextView tvTitle;

    /**
     * Takes eleven views in field order; bind passes the root twice, once as rootView and once as
     * messageContainer.
     */
    private ItemMessageExpandableBinding(@NonNull CardView rootView, @NonNull Button btnAction,
            @NonNull Button btnDelete, @NonNull AppCompatImageView imgArrow,
            @NonNull AppCompatImageView imgMessageContent, @NonNull LinearLayout llButtonContainer,
            @NonNull CardView messageContainer, @NonNull RelativeLayout messageRootContainer,
            @NonNull TextView tvDate, @NonNull TextView tvFullMessage,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.btnDelete = btnDelete;
        this.imgArrow = imgArrow;
        this.imgMessageContent = imgMessageContent;
        this.llButtonContainer = llButtonContainer;
        this.messageContainer = messageContainer;
        this.messageRootContainer = messageRootContainer;
        this.tvDate = tvDate;
        this.tvFullMessage = tvFullMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageExpandableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageExpandableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater sees parent only to build fitting layout params; attaching is done
        // separately, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_message_expandable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageExpandableBinding bind(@NonNull View rootView) {

        int id;
        // Every lookup stores its resource in id first, and a null result breaks out of this block
        // to the error path. The order fixes which view is reported: if both btnAction and tvTitle
        // are absent, the message names btnAction because the search stops there.
        missingId:
        {
            id = R.id.btnAction;
            // Each lookup searches rootView and its descendants, and the result is assigned to the
            // declared widget type, so an id bound to a different widget class fails with
            // ClassCastException.
            Button btnAction = rootView.findViewById(id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.btnDelete;
            Button btnDelete = rootView.findViewById(id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.imgArrow;
            AppCompatImageView imgArrow = rootView.findViewById(id);
            if (imgArrow == null) {
                break missingId;
            }

            id = R.id.imgMessageContent;
            AppCompatImageView imgMessageContent = rootView.findViewById(id);
            if (imgMessageContent == null) {
                break missingId;
            }

            id = R.id.llButtonContainer;
            LinearLayout llButtonContainer = rootView.findViewById(id);
            if (llButtonContainer == null) {
                break missingId;
            }

            // The cast runs between lookups, so a root that is not a CardView throws
            // ClassCastException before the remaining lookups run.
            CardView messageContainer = (CardView) rootView;

            id = R.id.messageRootContainer;
            RelativeLayout messageRootContainer = rootView.findViewById(id);
            if (messageRootContainer == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvFullMessage;
            TextView tvFullMessage = rootView.findViewById(id);
            if (tvFullMessage == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemMessageExpandableBinding((CardView) rootView, btnAction, btnDelete,
                    imgArrow, imgMessageContent, llButtonContainer, messageContainer,
                    messageRootContainer, tvDate, tvFullMessage, tvTitle);
        }
        // getResourceName turns the integer id back into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
