/*
 * A notice heading with title and date whose detail entries become the child rows of an expandable
 * list; getChildItemList returns the childlist field itself, and every notice starts collapsed.
 */
package kr.co.norlanex.tayoyoutubeworld.model;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.util.ArrayList;
import java.util.List;

public class ExpNotice implements ParentListItem {
    public String title;
    public String regdate;

    public ArrayList<ExpNoticeDetail> childlist;

    @Override
    public List<ExpNoticeDetail> getChildItemList() {
        return childlist;
    }

    @Override
    public boolean isInitiallyExpanded(){
        return false;
    }
}
