/*
 * Shows one season's videos as a RecyclerView list with a footer, built on HFRecyclerView. The
 * constructor shares the season's video list with the base class and keeps the season's category
 * and copy text. getItemView and getFooterView inflate the row and footer holders, and
 * onBindViewHolder fills a row with its video title and rounded thumbnail, or fills the footer
 * with the season texts. Tapping a row sends the video, the season title, its position and the
 * whole list to the listener.
 */
package kr.co.norlanex.tayoyoutubeworld;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import kr.co.norlanex.tayoyoutubeworld.model.Season;
import kr.co.norlanex.tayoyoutubeworld.model.Video;

public class VideoSampleAdapter extends HFRecyclerView<Video> {
    private final List<Video> mVideos;

    private final VideoFragment.OnVideoFragmentInteractionListener mListener;
    private final String mSeasonTitle;
    private final String mSeasonCcopy;
    Context mContext;

    Season mSeason;

    public VideoSampleAdapter(final Season season, final VideoFragment.OnVideoFragmentInteractionListener listener, Context context) {
        // The season must be non-null, since its list, category and copy are read directly; the
        // same list object goes to the base class and to mVideos.
        super(season.list, false, true);

        mVideos = season.list;
        mListener = listener;
        mSeasonTitle = season.category;
        mSeasonCcopy = season.ccopy;
        mContext = context;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    // 헤더, 컨텐츠 및 푸터를 사용하는 부모 클래스입니다.
    // 홀더가 헤더, 컨텐츠 또는 푸터 인 경우에 따라 그에 따라 응답합니다.
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // 여기 컨텐츠가 있습니다.
            // 여기서 아이템의 데이터를 가져올 수 있습니다.
            Video data = getItem(position);

            // The position and item are kept on the holder because the click listener reads them
            // when tapped, so a recycled row reports the values from its latest bind.
            itemViewHolder.mVideoPosition = position;
            itemViewHolder.mItem = data;

            itemViewHolder.mText_title.setText(data.title);

            // Loads the image address into the thumbnail with full disk caching, rounds all
            // corners with radius 5 and margin 0, and sizes it to 145 by 82 pixels.
            Glide.with(mContext)
                    .load(data.image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .bitmapTransform(new RoundedCornersTransformation( mContext, 5, 0, RoundedCornersTransformation.CornerType.ALL))
                    .override(145, 82)
                    .into(itemViewHolder.mImage_thumbnail);
            // Each bind sets a fresh listener, which replaces the one left from the row's previous
            // use.
            itemViewHolder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener the tap does nothing.
                    if (null != mListener) {
                        // 클릭 된 항목과 데이터 항목 컬렉션을 전달하고 소스의 호출부에서 처리합니다.
                        // 즉, item , mSeasonTitle, position, mVideos 등의 파라미터를 다른 fragment에 넘겨줍니다.
                        mListener.onVideoFragmentInteractionListener(itemViewHolder.mItem, mSeasonTitle, itemViewHolder.mVideoPosition, mVideos);
                    }
                }
            });
        } else if (holder instanceof FooterViewHolder) {
            final FooterViewHolder footerViewHolder = (FooterViewHolder) holder;

            // Both texts come from the constructor's season, so every footer bind shows the same
            // values.
            footerViewHolder.mText_season_ccopy.setText(mSeasonCcopy);
            footerViewHolder.mText_season_title.setText(mSeasonTitle);
        }
    }

    @Override
    protected RecyclerView.ViewHolder getItemView(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false so the RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        return new ItemViewHolder(inflater.inflate(R.layout.fragment_video, parent, false));
    }

    @Override
    protected RecyclerView.ViewHolder getFooterView(LayoutInflater inflater, ViewGroup parent) {
        return new FooterViewHolder(inflater.inflate(R.layout.fragment_video_footer, parent, false));
    }

    /**
     * Holds one video row; its views are bound by ButterKnife in the constructor, and
     * mVideoPosition and mItem are refreshed on each bind.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        @Bind(R.id.text_title)
        TextView mText_title;
        @Bind(R.id.image_thumbnail)
        ImageView mImage_thumbnail;

        public int mVideoPosition;

        public Video mItem;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mView = view;
        }

        @Override
        public String toString() {
            // Adds the row's current title text to the default description.
            return super.toString() + " '" + mText_title.getText() + "'";
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.text_season_title)
        TextView mText_season_title;
        @Bind(R.id.text_season_ccopy)
        TextView mText_season_ccopy;

        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
