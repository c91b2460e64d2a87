/*
 * Shows the application's notices as expandable rows, where each notice becomes a title/date
 * parent whose single child holds the body text. generateListItem converts
 * myApplication.notice.list into ExpNotice and ExpNoticeDetail items, and onCreateView hands them
 * to NoticeRecyclerViewAdapter, which handles expansion. myApplication is set in onCreate before
 * onCreateView reads notice.list through it, and notice must already be loaded there.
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

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.util.ArrayList;
import java.util.List;

import kr.co.norlanex.tayoyoutubeworld.model.ExpNotice;
import kr.co.norlanex.tayoyoutubeworld.model.ExpNoticeDetail;

public class NoticeFragment extends Fragment {

    MyApplication myApplication;

    public NoticeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myApplication = (MyApplication) getActivity().getApplicationContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice_list, container, false);

        // Set the adapter
        if (view instanceof RecyclerView) {
            Context context = view.getContext();
            RecyclerView recyclerView = (RecyclerView) view;
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            NoticeRecyclerViewAdapter noticeRecyclerViewAdapter = new NoticeRecyclerViewAdapter(context, generateListItem());
            // restore expanded state of adapter
            noticeRecyclerViewAdapter.onRestoreInstanceState(savedInstanceState);
            recyclerView.setAdapter(noticeRecyclerViewAdapter);
        }
        return view;
    }

    private List<ParentListItem> generateListItem() {
        List<ParentListItem> parentListItems = new ArrayList<>();

        // An empty notice list yields an empty adapter; the parents keep the source list's order.
        for (int i = 0; i < myApplication.notice.list.size(); i++) {
            ExpNotice expNotice = new ExpNotice();
            expNotice.regdate = myApplication.notice.list.get(i).regdate;
            expNotice.title = myApplication.notice.list.get(i).title;
            ExpNoticeDetail nd = new ExpNoticeDetail();
            // The pattern is the four characters backslash, r, backslash, n, not real control
            // characters. For example, stored text a\r\nb written with literal backslashes becomes
            // a and b on two lines.
            nd.desc = myApplication.notice.list.get(i).desc.replace("\\r\\n", System.getProperty("line.separator"));
            ArrayList<ExpNoticeDetail> arrDetail = new ArrayList<>();
            // Exactly one child per parent, so expanding a notice reveals just its full
            // description.
            arrDetail.add(nd);
            expNotice.childlist = arrDetail;

            parentListItems.add(expNotice);
        }
        return parentListItems;
    }

}
