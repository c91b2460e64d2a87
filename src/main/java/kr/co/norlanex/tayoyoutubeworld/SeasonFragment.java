/*
 * Shows the seasons of one content set as a horizontal list and passes a tapped season to the
 * hosting activity. The host must implement OnSeasonFragmentInteractionListener; onAttach captures
 * it and each new adapter receives it. onCreate takes the app's MyApplication, whose content lists
 * feed the adapters. onCreateView starts with contentsTayo's seasons, and setContentSeason swaps
 * the adapter when the set changes, so it relies on the view having been created first.
 */
package kr.co.norlanex.tayoyoutubeworld;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.co.norlanex.tayoyoutubeworld.model.Season;

public class SeasonFragment extends Fragment {

    /**
     * Set in onAttach and cleared in onDetach; each adapter keeps the value it was given when it
     * was made.
     */
    private OnSeasonFragmentInteractionListener mListener;
    RecyclerView mRecyclerView;
    MyApplication myApplication;

    public SeasonFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myApplication = (MyApplication) getActivity().getApplicationContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_season_list, container, false);

        // Set the adapter
        if (view instanceof RecyclerView) {
            // mRecyclerView stays null unless the layout's root is itself a RecyclerView, and
            // setContentSeason relies on it being set.
            mRecyclerView = (RecyclerView) view;
            // HORIZONTAL with reverseLayout false, so the seasons run left to right in list order.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Tayo is the default set, as in MainActivity.
            mRecyclerView.setAdapter(new SeasonRecyclerViewAdapter(myApplication.contentsTayo.fulllist, mListener));
        }
        return view;
    }

    /**
     * contentType 0 lists contentsProro's seasons and any other value contentsTayo's; a new adapter
     * starts with the first season selected.
     */
    public void setContentSeason(int contentType) {
        if (contentType == 0) {
            mRecyclerView.setAdapter(new SeasonRecyclerViewAdapter(myApplication.contentsProro.fulllist, mListener));
        } else {
            mRecyclerView.setAdapter(new SeasonRecyclerViewAdapter(myApplication.contentsTayo.fulllist, mListener));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the interface makes attaching throw at once, rather than failing later on
        // the first tap.
        if (context instanceof OnSeasonFragmentInteractionListener) {
            mListener = (OnSeasonFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnSeasonFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnSeasonFragmentInteractionListener {
        void onSeasonFragmentInteractionListener(Season item, int seasonPosition);
    }
}
