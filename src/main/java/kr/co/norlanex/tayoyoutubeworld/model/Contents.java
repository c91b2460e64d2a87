package kr.co.norlanex.tayoyoutubeworld.model;

import java.util.ArrayList;

//api.. 메인 리스트 파싱할 클래스..
public class Contents {
    /**
     * The parsed response keeps resultcode as given; callers decide what it means.
     */
    public int resultcode;
    public ArrayList<Season> fulllist;
}
