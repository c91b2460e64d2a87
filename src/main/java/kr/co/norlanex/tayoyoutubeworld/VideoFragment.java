/*
 * Shows a season's videos in a three-column grid, starting with the first season of contentsTayo
 * and switching when setContentVideo is called with another season. The host activity must
 * implement OnVideoFragmentInteractionListener; onAttach stores it, and it is passed to every
 * VideoSampleAdapter so item taps reach the activity. Call order matters: onAttach sets the
 * listener, onCreate the application, and onCreateView the recycler view and context that
 * setContentVideo relies on.
 */
package kr.co.norlanex.tayoyoutubeworld;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import kr.co.norlanex.tayoyoutubeworld.model.Season;
import kr.co.norlanex.tayoyoutubeworld.model.Video;

public class VideoFragment extends Fragment {

    private static final String ARG_COLUMN_COUNT = "column-count";
    private OnVideoFragmentInteractionListener mListener;
    RecyclerView mRecyclerView;
    VideoSampleAdapter mVideoSampleAdapter;
    Context context;
    MyApplication myApplication;

    public VideoFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myApplication = (MyApplication) getActivity().getApplicationContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_list, container, false);

        // Set the adapter
        if (view instanceof RecyclerView) {
            context = view.getContext();
            mRecyclerView = (RecyclerView) view;
            // contentsTayo.fulllist must be non-empty, since its first season is shown by default.
            mVideoSampleAdapter = new VideoSampleAdapter(myApplication.contentsTayo.fulllist.get(0), mListener, context);
            GridLayoutManager mLayoutManager = new GridLayoutManager(context, 3);
            // Reads the mVideoSampleAdapter field on each call, so after setContentVideo swaps
            // adapters the lookup follows the new one.
            mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // the footer spans the whole row, everything else one column
                    switch (mVideoSampleAdapter.getItemViewType(position)) {
                        case HFRecyclerView.TYPE_FOOTER:
                            // Equals the column count passed above; change both together.
                            return 3;
                    }
                    return 1;
                }
            });
            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setAdapter(mVideoSampleAdapter);
        }
        return view;
    }

    public void setContentVideo(Season season) {
        // Builds a fresh adapter rather than updating data, and is only valid after onCreateView
        // has set mRecyclerView and context.
        mVideoSampleAdapter = new VideoSampleAdapter(season, mListener, context);
        mRecyclerView.setAdapter(mVideoSampleAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnVideoFragmentInteractionListener) {
            mListener = (OnVideoFragmentInteractionListener) context;
        } else {
            // Fails at attach time when the host cannot receive callbacks.
            throw new RuntimeException(context.toString() + " must implement OnVideoFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnVideoFragmentInteractionListener {
        void onVideoFragmentInteractionListener(Video video, String category, int position, List<Video> list);
    }
}
