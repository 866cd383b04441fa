/*
 * Binds fragment_channels_main, whose root is a LinearLayout, to a TabLayout and a ViewPager that
 * must exist and to three containers that may not. bind looks up the containers without any
 * checks, then requires tab_layout and view_pager in that order, throwing with the name of the
 * first one missing. Code that uses the container fields has to test them for null, since bind
 * accepts a layout that lacks any of them.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import evroro.tv.EvroroTV.R;

@SuppressWarnings("all")
public final class FragmentChannelsMainBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, so bind casts the root and getRoot returns it without further
     * casting.
     */
    @NonNull
    private final LinearLayout rootView;

    @Nullable
    public final LinearLayout channelsListContainer;

    @Nullable
    public final LinearLayout fragmentChannelsAndEpgContainer;

    /**
     * Typed as plain View, so any view class with this ID binds without a cast failure; callers
     * that need a more specific type must cast it themselves.
     */
    @Nullable
    public final View fragmentEpgByChannelContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The three nullable containers come before the two required views, in the same order as the
     * call in bind; the first two arguments are both LinearLayout and could be swapped without any
     * compile error.
     */
    private FragmentChannelsMainBinding(@NonNull LinearLayout rootView,
            @Nullable LinearLayout channelsListContainer,
            @Nullable LinearLayout fragmentChannelsAndEpgContainer,
            @Nullable View fragmentEpgByChannelContainer, @NonNull TabLayout tabLayout,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.channelsListContainer = channelsListContainer;
        this.fragmentChannelsAndEpgContainer = fragmentChannelsAndEpgContainer;
        this.fragmentEpgByChannelContainer = fragmentEpgByChannelContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChannelsMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChannelsMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns this layout's root for bind; the parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_channels_main, parent, false);
        // A null parent with attachToParent true makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChannelsMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // These containers are optional and may be absent in some layout variants
            LinearLayout channelsListContainer = rootView.findViewById(R.id.channels_list_container);

            LinearLayout fragmentChannelsAndEpgContainer = rootView.findViewById(R.id.fragment_channels_and_epg_container);

            // None of the three container lookups touches id, so a missing container can never be
            // named in the exception.
            View fragmentEpgByChannelContainer = rootView.findViewById(R.id.fragment_epg_by_channel_container);

            // The first assignment to id precedes the first break, so id is set on every path that
            // reaches the error code.
            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a LinearLayout, even though
            // both required children were found.
            return new FragmentChannelsMainBinding((LinearLayout) rootView, channelsListContainer,
                    fragmentChannelsAndEpgContainer, fragmentEpgByChannelContainer, tabLayout,
                    viewPager);
        }
        // If tab_layout is present but view_pager is absent, id stays at R.id.view_pager and the
        // message ends with its package:id/view_pager name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
