/*
 * The notice list response: a result code plus entries that each hold a title, date and
 * description.
 */
package kr.co.norlanex.tayoyoutubeworld.model;

import java.util.ArrayList;

public class Notice {
    public int resultcode;
    public ArrayList<NoticeContent> list;

    public class NoticeContent {
        public String title;
        public String regdate;
        public String desc;
    }
}
